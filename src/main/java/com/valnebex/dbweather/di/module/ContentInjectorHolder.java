/*
 * Declares the dagger.android injector for IntroFragment, the intro's GPS finder page, and the
 * abstract builder that seeds it per instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.intro.fragment.IntroFragment;

/**
 * Injector for the intro fragment.
 */
public abstract class ContentInjectorHolder {
  public interface IntroFragmentSubcomponent extends AndroidInjector<IntroFragment> {
    abstract class Builder extends AndroidInjector.Builder<IntroFragment> {}
  }
}
