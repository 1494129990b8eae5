package org.cocos2dx;

public final class ApiStubs {

    @SinceVersion(version = "1.3")
    public static void apiStub13a() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11a() {
    }

    @SinceVersion(version = "1.3")
    public static void apiStub13b() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11c() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11b() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11d() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11e() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11f() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11g() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11h() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11i() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11j() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11k() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11l() {
    }

    @SinceVersion(version = "1.1")
    public static void apiStub11m() {
    }


}
