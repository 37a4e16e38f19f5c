// Stand-in for React Native's JavaOnlyMap: a map of JS values held in Java.
package com.facebook.react.bridge;

import java.util.HashMap;

public class JavaOnlyMap extends HashMap<String, Object> {
}
