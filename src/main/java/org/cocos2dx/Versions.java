package org.cocos2dx;

import kotlin.KotlinVersion;

public final class Versions {
    @NonNull2
    public static final Versions INSTANCE=new Versions();

    @MethodAnnotation
    @NonNull2
    public static final KotlinVersion getDefaultVersion(){
        return new KotlinVersion(1,9,10);
    }

}
