package org.cocos2dx;

import kotlin.KotlinVersion;
import org.jetbrains.annotations.NotNull;

public final class Versions {
    @NotNull
    public static final Versions INSTANCE=new Versions();

    @MethodAnnotation
    @NotNull
    public static final KotlinVersion getDefaultVersion(){
        return new KotlinVersion(1,9,10);
    }

}
