/*
 * Builds PropertyValuesHolder objects for rotation and X or Y translation; several can be passed
 * together to one ObjectAnimator so they run at once on one view. The property strings must match
 * View setter names such as setRotation.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.animation.PropertyValuesHolder;

/**
 * 属性动画用的PropertyValuesHolder
 */
public class AnimationValues {

    public static PropertyValuesHolder createRotation(float from, float to) {
        return PropertyValuesHolder.ofFloat("rotation", from, to);
    }

    public static PropertyValuesHolder createTranslationX(float from, float to) {
        return PropertyValuesHolder.ofFloat("translationX", from, to);
    }

    public static PropertyValuesHolder createTranslationY(float from, float to) {
        return PropertyValuesHolder.ofFloat("translationY", from, to);
    }
}
