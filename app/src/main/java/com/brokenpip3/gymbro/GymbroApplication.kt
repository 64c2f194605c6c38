package com.brokenpip3.gymbro

import android.app.Application

class GymbroApplication : Application()
