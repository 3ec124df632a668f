/*
 * Gives an ExtensionFragment its presenter: the injector holds a provider of ExtensionPresenter,
 * and each injectMembers call fetches one presenter from it and passes it to the base fragment's
 * presenter injection step.
 */
package com.ixbetra.gofly.user.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.user.presenter.ExtensionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ExtensionFragment_MembersInjector
		implements MembersInjector<ExtensionFragment> {
	private final Provider<ExtensionPresenter> mPresenterProvider;
	
	public ExtensionFragment_MembersInjector(
			Provider<ExtensionPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}
	
	public static MembersInjector<ExtensionFragment> create(
			Provider<ExtensionPresenter> mPresenterProvider) {
		return new ExtensionFragment_MembersInjector(mPresenterProvider);
	}
	
	@Override
	public void injectMembers(ExtensionFragment instance) {
		// The provider is asked for a presenter once per injected fragment, at injection time
		// rather than at construction.
		BaseMvpFragment_MembersInjector
				.injectMPresenter(instance, mPresenterProvider.get());
	}
}
