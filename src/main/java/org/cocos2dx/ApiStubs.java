/*
 * Holds fifteen public static methods with empty bodies, so calling any of them does nothing. Each
 * method's only content is a SinceKotlin annotation with version 1.1 or 1.3.
 */
package org.cocos2dx;

import kotlin.SinceKotlin;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one.
 */
public final class ApiStubs {

    /**
     * Two methods carry version 1.3 and the other thirteen carry 1.1.
     */
    @SinceKotlin(version = "1.3")
    public static void apiStub13a() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11a() {
    }

    @SinceKotlin(version = "1.3")
    public static void apiStub13b() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11c() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11b() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11d() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11e() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11f() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11g() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11h() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11i() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11j() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11k() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11l() {
    }

    @SinceKotlin(version = "1.1")
    public static void apiStub11m() {
    }


}
