// Stand-in for the game's Cocos2d-x activity; the engine is not rebuilt here.
package org.cocos2dx.lua;

public class AppActivity extends android.app.Activity {
}
