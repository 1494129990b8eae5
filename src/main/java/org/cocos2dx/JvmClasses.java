/*
 * Static helpers that convert between Java Class and Kotlin KClass objects, find the declared type
 * behind an enum constant or annotation, and swap primitive and boxed classes. Every non-empty
 * helper first passes its argument to NullChecks, and several also check their result before
 * returning it. KClass-to-Class conversions cast to ClassBasedDeclarationContainer and read
 * getJClass, while Class-to-KClass goes through Reflection.getOrCreateKotlinClass.
 * getAnnotationClass chains the two by calling getKotlinClass. The empty-bodied methods hold no
 * logic; some exist only to carry annotations.
 */
package org.cocos2dx;

import java.lang.annotation.Annotation;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class JvmClasses {
   /**
    * Uses annotationType(), which names the declared annotation interface, rather than getClass(),
    * which on an annotation instance gives a generated implementation class, and then wraps the
    * result as a KClass.
    */
   @NotNull
   public static final <T extends Annotation> KClass<? extends T> getAnnotationClass(@NotNull T annotation) {
      NullChecks.checkNotNullParameter(annotation, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Class annotationType = annotation.annotationType();
      NullChecks.checkNotNullExpressionValue(annotationType, StringDecoder.decode(new byte[]{}, new byte[]{}));
      KClass kotlinClass = getKotlinClass(annotationType);
      NullChecks.checkNotNullReturnValue(kotlinClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return kotlinClass;
   }

   /**
    * Uses getDeclaringClass rather than getClass because a constant with its own body is an
    * anonymous subclass of the enum; getDeclaringClass still returns the enum type itself.
    */
   public static final <E extends Enum<E>> Class<E> getEnumDeclaringClass(Enum<E> value) {
      NullChecks.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Class<E> declaringClass = value.getDeclaringClass();
      NullChecks.checkNotNullExpressionValue(declaringClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return declaringClass;
   }

   // Carries the annotations of the declaring-class accessor
   @ApiMarker
   @SinceKotlin(version = "1.7")
   public static void declaringJavaClassAnnotations(Enum value) {
   }

   /**
    * Returns the dynamic class of the value, so an ArrayList passed where a List is expected
    * yields ArrayList, not List.
    */
   @NotNull
   public static final <T> Class<T> getRuntimeJavaClass(@NotNull T value) {
      NullChecks.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Class runtimeClass = value.getClass();
      NullChecks.checkNotNullReturnValue(runtimeClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return runtimeClass;
   }

   /**
    * Reads the backing Java class through ClassBasedDeclarationContainer; a KClass implementation
    * that does not implement that interface fails the cast with ClassCastException.
    */
   @NotNull
   @JvmName(name = "getJavaClass")
   public static final <T> Class<T> getJavaClass(@NotNull KClass<T> kotlinClass) {
      NullChecks.checkNotNullParameter(kotlinClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Class javaClass = ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
      NullChecks.checkNotNullReturnValue(javaClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return javaClass;
   }

   // Carries the annotations of the Java class accessor
   public static void javaPropertyAnnotations(KClass kotlinClass) {
   }

   // Maps a primitive class to its boxed counterpart
   @NotNull
   public static final <T> Class<T> getJavaObjectType(@NotNull KClass<T> kotlinClass) {
      // Reference classes are returned unchanged; only primitive classes go through the name
      // switch below.
      NullChecks.checkNotNullParameter(kotlinClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Class javaClass = ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
      if (!javaClass.isPrimitive()) {
         NullChecks.checkNotNullReturnValue(javaClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
         return javaClass;
      }
      // The switch picks a case by the name's hashCode, then equals confirms the exact name,
      // because distinct strings can share a hash; a failed equals or an unknown hash breaks out
      // with javaClass still holding the primitive class.
      String name = javaClass.getName();
      switch (name.hashCode()) {
         case -1325958191:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Double.class;
            break;
         case 104431:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Integer.class;
            break;
         case 3039496:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Byte.class;
            break;
         case 3052374:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Character.class;
            break;
         case 3327612:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Long.class;
            break;
         case 3625364:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Void.class;
            break;
         case 64711720:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Boolean.class;
            break;
         case 97526364:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Float.class;
            break;
         case 109413500:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            javaClass = Short.class;
            break;
         default:
            break;
      }
      // At this point javaClass is either the boxed class chosen above or the original primitive
      // class when no case matched.
      NullChecks.checkNotNullReturnValue(javaClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return javaClass;
   }

   // Maps a boxed class to its primitive counterpart, or null if there is none
   @NullableResult
   public static final <T> Class<T> getJavaPrimitiveType(@NotNull KClass<T> kotlinClass) {
      // Mirrors getJavaObjectType in the other direction: a class that is already primitive is
      // returned as is, and only reference classes are looked up by name.
      NullChecks.checkNotNullParameter(kotlinClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Class javaClass = ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
      if (javaClass.isPrimitive()) {
         NullChecks.checkNotNullReturnValue(javaClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
         return javaClass;
      }
      // Each matching case returns its primitive class immediately; a name whose hash matches no
      // case, or whose equals check fails, falls through to the null return.
      String name = javaClass.getName();
      switch (name.hashCode()) {
         case -2056817302:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) int.class;
         case -527879800:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) float.class;
         case -515992664:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) short.class;
         case 155276373:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) char.class;
         case 344809556:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) boolean.class;
         case 398507100:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) byte.class;
         case 398795216:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) long.class;
         case 399092968:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) void.class;
         case 761287205:
            if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               break;
            }
            return (Class<T>) double.class;
         default:
            break;
      }
      // Null signals that the class has no primitive counterpart, so callers must check the result
      // before using it.
      return null;
   }

   /**
    * Inverse of getJavaClass; getAnnotationClass relies on this helper to turn the annotation
    * interface into a KClass.
    */
   @NotNull
   @JvmName(name = "getKotlinClass")
   public static final <T> KClass<T> getKotlinClass(@NotNull Class<T> javaClass) {
      NullChecks.checkNotNullParameter(javaClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return Reflection.getOrCreateKotlinClass(javaClass);
   }

   /**
    * Returns the class of the KClass implementation object itself, not the class the KClass
    * represents; getJavaClass gives the latter.
    */
   @NotNull
   @JvmName(name = "getRuntimeClassOfKClassInstance")
   public static final <T> Class<KClass<T>> getRuntimeClassOfKClassInstance(@NotNull KClass<T> kotlinClass) {
      NullChecks.checkNotNullParameter(kotlinClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Class runtimeClass = kotlinClass.getClass();
      NullChecks.checkNotNullReturnValue(runtimeClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return runtimeClass;
   }

   // Carries the deprecation of the runtime Java class accessor
   @DeprecatedApi(level = DeprecationSeverity.ERROR, message = "Use 'java' property to get Java class corresponding to this Kotlin class or cast this instance to Any if you really want to get the runtime Java class of this implementation of KClass.", replaceWith = @Replacement(expression = "(this as Any).javaClass", imports = {}))
   public static void kotlinClassJavaClassAnnotations(KClass kotlinClass) {
   }

   /**
    * Object is assignable from every reference component type, and an Object[] argument always has
    * a reference component type, so a String[] and an Integer[][] both give true.
    */
   public static final boolean isArrayOf(Object[] array) {
      NullChecks.checkNotNullParameter(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkDimension(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return Object.class.isAssignableFrom(array.getClass().getComponentType());
   }
}
