/*
 * Marks strings that must match a Java identifier: a start character followed by any number of
 * part characters.
 */
package org.cocos2dx;

import org.intellij.lang.annotations.Pattern;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {
}
