// Stand-in for NiftyNotification's Effects: how a notification enters the screen.
package com.gitonway.lee.niftynotification.lib;

public enum Effects {
    slideOnTop
}
