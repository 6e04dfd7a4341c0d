package fr.ixsator.mapwrapperlib.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Handler of the animations sent to the map.
 * <p/>
 */

public class MapAnimationHandler implements Animator.AnimatorListener {

    private static final String TAG = MapAnimationHandler.class.getSimpleName();

    /**
     * Animators stay registered after their set starts, so every start of a key replays all of
     * them.
     */
    private final Map<String, Set<MapAnimator>> animatorsByKey;
    private final Map<MapAnimator, Object> valuesByAnimator;
    private final Map<String, Animator> runningAnimations;

    public MapAnimationHandler() {
        animatorsByKey = new HashMap<>();
        valuesByAnimator = new HashMap<>();
        runningAnimations = new HashMap<>();
    }

    /**
     * Starts all the animators associated with the requested key.
     *
     * @param key      Identifier of the animation set
     * @param duration Duration of the animations in ms
     * @return Set of started animations
     */
    public AnimatorSet startAnimations(String key, long duration) {
        final AnimatorSet animatorSet = new AnimatorSet();

        // Cancel the animation still running for this key
        if(runningAnimations.containsKey(key)) {
            runningAnimations.get(key).cancel();
            runningAnimations.remove(key);
        }

        // An unknown key returns an empty set that was never started.
        if(animatorsByKey.containsKey(key)) {
            Collection<Animator> animators = new ArrayList<>();
            for (MapAnimator animator : animatorsByKey.get(key)) {
                // Fresh animators are built on each start, from the latest value stored for each
                // animator.
                animators.add(animator.createAnimator(valuesByAnimator.get(animator)));
            }
            animatorSet.playTogether(animators);
            animatorSet.addListener(this);
            animatorSet.setDuration(duration);
            animatorSet.start();
            // Store running animation to cancel it when a new one is started for the same key
            runningAnimations.put(key, animatorSet);
        }

        return animatorSet;
    }

    /**
     * Adds an animator to the set.
     *
     * @param key           Identifier of the animation set
     * @param animator      Animator building the animation
     * @param animatedValue Value to set to the animator
     */
    public void addAnimator(String key, MapAnimator animator, Object animatedValue) {
        // MapAnimator equality is class, target and property name. Adding an equal animator keeps
        // the first instance in the set but replaces its stored value, so the next start animates
        // to the new value.
        final Set<MapAnimator> animators;
        if(animatorsByKey.containsKey(key)) {
            animators = animatorsByKey.get(key);
        } else {
            animators = new HashSet<>();
            animatorsByKey.put(key, animators);
        }

        animators.add(animator);
        valuesByAnimator.put(animator, animatedValue);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Finished sets leave the map, so containsKey in startAnimations is true only while a set
        // is still running.
        if(runningAnimations.containsValue(animation)) {
            runningAnimations.values().remove(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
