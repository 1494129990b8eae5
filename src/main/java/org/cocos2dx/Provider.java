/*
 * Declares a single-method interface whose implementations hand out a Job on request.
 */
package org.cocos2dx;

@InterfaceMarker
public interface Provider {

  @ReturnMarker
  Job provide();

}
