/*
 * Six constants, START, DOWN, PAUSE, STOP, ERROR and FINISH, for tracking a transfer's state.
 */
package org.cocos2dx.javascript.junk.download;

public enum DownState {
    START,DOWN,PAUSE,STOP,ERROR,FINISH
}
