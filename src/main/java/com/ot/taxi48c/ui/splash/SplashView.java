/*
 * Callbacks a splash screen exposes for authorization, registration options, the database check
 * and fetch, and moving on to the main screen.
 */
package com.ot.taxi48c.ui.splash;

import net.zalsalio.generics.abstraction.IView;

public interface SplashView extends IView {

    void showAuthButton();

    void beginAuth();

    void failAuth(String cause);

    void verifyAuthStatus();

    void showRegistrationOptions();

    void showDatabaseCheck();

    void startFetchDb();
    
    void failDatabase();

    void proceedToMain();
}
