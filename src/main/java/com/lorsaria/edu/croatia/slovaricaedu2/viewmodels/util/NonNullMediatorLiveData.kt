/*
 * LiveData helpers that drop nulls: nonNull feeds only non-null source values into a new mediator,
 * and observe hands only non-null values to a plain lambda observer.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    return NonNullMediatorLiveData<T>().also { mediator ->
        mediator.addSource(this) { it?.let(mediator::setValue) }
    }
}

fun <T> NonNullMediatorLiveData<T>.observe(owner: LifecycleOwner, observer: (T?) -> Unit) {
    this.observe(owner, Observer {
        it?.let(observer)
    })
}

infix fun <T>MutableLiveData<T>.mutation(actions: MutableLiveData<T>.() -> Unit) {
    actions.invoke(this)
    // Assigning the value to itself makes observers fire after actions changed the held object in
    // place.
    this.value = this.value
}
