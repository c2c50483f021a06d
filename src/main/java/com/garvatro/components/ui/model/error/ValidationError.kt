package com.garvatro.components.ui.model.error

/** errorCode names the failed rule ("ValidationError:1004"); message is shown to the user. */
class ValidationError(val errorCode: String, override val message: String) : Exception(message)
