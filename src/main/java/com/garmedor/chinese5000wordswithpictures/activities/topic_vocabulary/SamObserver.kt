/*
 * Lets two SamObserver wrappers of the same function act as one observer, because equality and
 * hashing follow the wrapped function rather than the wrapper instance.
 */
package com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

//将 Kotlin 函数适配为 androidx Observer 接口
internal class SamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, whatever its
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
