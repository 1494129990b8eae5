/*
 * Describes a type parameter to Kotlin reflection: its name, its upper bounds, its declared
 * variance, and whether it is reified.
 */
package org.cocos2dx;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public interface TypeParameterInfo extends kotlin.reflect.KClassifier {
    @NonNull
    List<kotlin.reflect.KType> getUpperBounds();

    @NonNull
    String getName();

    @NonNull
    kotlin.reflect.KVariance getVariance();

    boolean isReified();
}
