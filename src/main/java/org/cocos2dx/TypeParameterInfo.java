package org.cocos2dx;

import java.util.List;
import androidx.annotation.NonNull;

@SinceVersion(version = "1.1")
public interface TypeParameterInfo extends Classifier {
    @NonNull
    List<TypeReference> getUpperBounds();

    @NonNull
    String getName();

    @NonNull
    TypeMode getVariance();

    boolean isReified();
}
