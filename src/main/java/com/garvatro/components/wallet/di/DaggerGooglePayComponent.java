/*
 * Entry point that builds GooglePayComponent instances. Either call create, or use builder to
 * supply a GooglePayModule before build. Build then hands the module to GooglePayComponentImpl.
 */
package com.garvatro.components.wallet.di;

import dagger.internal.Preconditions;

public final class DaggerGooglePayComponent {
  public static GooglePayComponent create() {
    return new Builder().build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GooglePayModule googlePayModule;

    private Builder() {
    }

    public Builder googlePayModule(GooglePayModule googlePayModule) {
      // The given module is passed through Preconditions.checkNotNull before it is stored.
      this.googlePayModule = Preconditions.checkNotNull(googlePayModule);
      return this;
    }

    public GooglePayComponent build() {
      // If no module was supplied, a default one is created here, so create() and
      // builder().build() produce equivalent components.
      if (googlePayModule == null) {
        this.googlePayModule = new GooglePayModule();
      }
      return new GooglePayComponentImpl(googlePayModule);
    }
  }
}
