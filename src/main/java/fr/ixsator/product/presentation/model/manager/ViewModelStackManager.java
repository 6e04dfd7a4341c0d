package fr.ixsator.product.presentation.model.manager;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The back stack of a screen's view models: push a new state, peek the current one, pop back to the
 * previous one. Popping stops once the minimum size is reached.
 */
public class ViewModelStackManager<T> {
    private final Deque<T> stack = new ArrayDeque<>();
    private int minimumBackStackSize = 1;

    public void push(T viewModel) {
        stack.push(viewModel);
    }

    public T peek() {
        return stack.peek();
    }

    public T pop() {
        if (stack.size() > minimumBackStackSize) {
            stack.pop();
        }
        return stack.peek();
    }

    public boolean isMinimumSizeReached() {
        return stack.size() <= minimumBackStackSize;
    }

    public void setMinimumBackStackSize(int minimumBackStackSize) {
        this.minimumBackStackSize = minimumBackStackSize;
    }

    public int size() {
        return stack.size();
    }
}
