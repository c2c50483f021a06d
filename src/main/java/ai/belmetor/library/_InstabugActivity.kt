package ai.belmetor.library

/** Marks the SDK's own activities, which are not screens of the host app. */
interface _InstabugActivity
