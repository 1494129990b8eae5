/*
 * Declares a Kotlin-facing contract for callable members that extends both the reflection callable
 * and plain function types and adds modifier queries. A nested holder carries five empty static
 * methods, each tagged as available since Kotlin 1.1.
 */
package org.cocos2dx;

import kotlin.SinceKotlin;

/**
 * The type parameter R is the return type, shared by both extended interfaces.
 */
public interface CallableMember<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();

   public static final class VersionMarkersKt {
      @SinceKotlin(
         version = "1.1"
      )
      public static void markV1_1a() {
      }

      @SinceKotlin(
         version = "1.1"
      )
      public static void markV1_1b() {
      }

      @SinceKotlin(
         version = "1.1"
      )
      public static void markV1_1c() {
      }

      @SinceKotlin(
         version = "1.1"
      )
      public static void markV1_1d() {
      }

      @SinceKotlin(
         version = "1.1"
      )
      public static void markV1_1e() {
      }
   }
}
