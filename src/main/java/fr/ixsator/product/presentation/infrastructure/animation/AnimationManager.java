package fr.ixsator.product.presentation.infrastructure.animation;

/**
 * Handed to the trip and stop detail screens, which call none of its members yet.
 */
public class AnimationManager {
}
