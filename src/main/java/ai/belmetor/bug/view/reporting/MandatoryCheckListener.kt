package ai.belmetor.bug.view.reporting

/** Called when the user checks or unchecks a mandatory consent. */
internal typealias MandatoryCheckListener = () -> Unit
