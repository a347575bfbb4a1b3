/*
 * Declares the Dagger component that assembles the app's object graph from four modules and
 * exposes one members-injection method per consumer type. Callers create or receive an object
 * themselves and pass it to the matching inject overload, which fills that object's injectable
 * members from the graph. DaggerAppComponent implements this interface.
 */
package com.ot.taxi48c.di;

import com.ot.taxi48c.AppConfig;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.di.modules.DatabaseModule;
import com.ot.taxi48c.di.modules.RuntimeModule;
import com.ot.taxi48c.firebase.messaging.InstanceIdService;
import com.ot.taxi48c.firebase.messaging.MessagingService;
import com.ot.taxi48c.firebase.model.GPSMessage;
import com.ot.taxi48c.service.ActiveOrderUpdater;
import com.ot.taxi48c.sms.SMS;
import com.ot.taxi48c.ui.archive.ArchivePresenter;
import com.ot.taxi48c.ui.favourites.FavouritePresenter;
import com.ot.taxi48c.ui.feedback.AFeedback;
import com.ot.taxi48c.ui.feedback.FeedbackPresenter;
import com.ot.taxi48c.ui.main.AMain;
import com.ot.taxi48c.ui.main.MainPresenter;
import com.ot.taxi48c.ui.order.make.NewOrderPresenter;
import com.ot.taxi48c.ui.order.review.DialogReviewOrder;
import com.ot.taxi48c.ui.order.review.ReviewOrderPresenter;
import com.ot.taxi48c.ui.profile.presenter.ProfilePresenter;
import com.ot.taxi48c.ui.registration.ARegistration;
import com.ot.taxi48c.ui.registration.RegistrationPresenter;
import com.ot.taxi48c.ui.sectors.SectorsPresenter;
import com.ot.taxi48c.ui.splash.ASplash;
import com.ot.taxi48c.ui.splash.SplashPresenter;
import com.ot.taxi48c.ui.streets.StreetsPresenter;

import dagger.Component;

import javax.inject.Singleton;

import net.zalsalio.generics.di.modules.AppModule;
import net.zalsalio.generics.di.modules.RetrofitModule;

/**
 * Singleton scope lets scoped bindings from the listed modules be created once per component
 * instance and reused by every inject call on that instance.
 */
@Singleton
@Component(modules = {
        AppModule.class,
        RetrofitModule.class,
        RuntimeModule.class,
        DatabaseModule.class
})
public interface AppComponent {
    // Overloads are chosen by the argument's compile-time type, so a subclass passed through a
    // variable of a listed type gets only that listed type's members injected.
    void inject(ASplash activity);

    void inject(AppConfig configAdapter);

    void inject(SplashPresenter splashPresenter);

    void inject(MainPresenter presenter);

    void inject(App application);

    void inject(ARegistration activity);

    void inject(MessagingService firebaseService);

    // Fully qualified because it shares its simple name with the imported MessagingService; the
    // two overloads are separate, and each object is injected only through the one matching its
    // declared type.
    void inject(net.zalsalio.generics.firebase.messaging.MessagingService firebaseService);

    // Targets the nested Processor class of GPSMessage, not GPSMessage itself.
    void inject(GPSMessage.Processor gpsProcessor);

    void inject(StreetsPresenter presenter);

    void inject(NewOrderPresenter presenter);

    void inject(SectorsPresenter presenter);

    void inject(ActiveOrderUpdater activeOrderUpdater);

    void inject(SMS sms);

    void inject(RegistrationPresenter presenter);

    void inject(AMain activity);

    void inject(FavouritePresenter presenter);

    void inject(ArchivePresenter presenter);

    void inject(FeedbackPresenter presenter);

    void inject(AFeedback aFeedback);

    void inject(InstanceIdService instanceIdService);

    void inject(DialogReviewOrder dialogReviewOrder);

    void inject(ReviewOrderPresenter presenter);

    void inject(ProfilePresenter presenter);
}
