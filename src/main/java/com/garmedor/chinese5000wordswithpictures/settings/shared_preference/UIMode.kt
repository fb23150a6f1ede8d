/*
 * Two display modes, light and dark, chosen from by settings code.
 */
package com.garmedor.chinese5000wordswithpictures.settings.shared_preference

enum class UIMode { LIGHT, DARK }
