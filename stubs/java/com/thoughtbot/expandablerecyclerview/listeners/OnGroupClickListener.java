package com.thoughtbot.expandablerecyclerview.listeners;

/** Stand-in for the expandablerecyclerview interface of the same name (see stubs/README.md). */
public interface OnGroupClickListener {
    /** @return whether the click was handled */
    boolean onGroupClick(int flatPos);
}
