package com.zalrevo.panoworld.mapp.modules;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MainComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public MainComponent build() {
      return new MainComponentImpl();
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private MainComponentImpl() {
    }
  }
}
