package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.util

import androidx.lifecycle.MediatorLiveData

/**
 * Marker type: values reaching it through nonNull() are never null.
 */
class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
