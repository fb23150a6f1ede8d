/*
 * An enum with just two constants, LIGHT and DARK.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.utils

enum class UITheme { LIGHT, DARK }
