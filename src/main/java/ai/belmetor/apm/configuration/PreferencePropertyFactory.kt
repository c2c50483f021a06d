package ai.belmetor.apm.configuration

import ai.belmetor.library.internal.sharedpreferences.PreferencesFactory

/** APM's name for the factory of preference-backed properties. */
internal typealias PreferencePropertyFactory = PreferencesFactory
