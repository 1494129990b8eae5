package org.cocos2dx;

public final class Versions {
    @NonNull2
    public static final Versions INSTANCE=new Versions();

    @MethodAnnotation
    @NonNull2
    public static final VersionNumber getDefaultVersion(){
        return new VersionNumber(1,9,10);
    }

}
