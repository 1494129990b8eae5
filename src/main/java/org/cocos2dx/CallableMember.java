package org.cocos2dx;

public interface CallableMember<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();

   public static final class VersionMarkersKt {
      @SinceVersion(
         version = "1.1"
      )
      public static void markV1_1a() {
      }

      @SinceVersion(
         version = "1.1"
      )
      public static void markV1_1b() {
      }

      @SinceVersion(
         version = "1.1"
      )
      public static void markV1_1c() {
      }

      @SinceVersion(
         version = "1.1"
      )
      public static void markV1_1d() {
      }

      @SinceVersion(
         version = "1.1"
      )
      public static void markV1_1e() {
      }
   }
}
