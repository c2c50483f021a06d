/*
 * Runs the startup requests through MainRepository: loading the app configuration, looking up the
 * IP address and resolving an app link's parameters. Each request returns a LiveData that receives
 * the result, or null on failure. The configuration call does the most beyond posting. On a true
 * status it writes currency, country, locale, media and domain settings into
 * SharedPreferencesManger and installs a cookie store as the process-wide default, so code reading
 * those preferences or the default CookieHandler depends on it having succeeded. The IP call also
 * keeps its result in preferences, and clears it on error.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.cookie.PersistentCookieStore;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.AppLinkModel;
import com.ixtara.jarirapp.models.genral.IPModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class SplashViewModel extends BaseViewModel {

    /**
     * getIpAddress and getAppLinkPrams post into these fields as they stand when the result
     * arrives, while initConfiguration posts into its own local instance.
     */
    MutableLiveData<ArrayBaseResponse<AppConfigurationModel>> initMutableLiveData = new MutableLiveData<>();
    MutableLiveData<IPModel> ipAddressMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<AppLinkModel>> DeapLinkMutableLiveData = new MutableLiveData<>();

    MainRepository mainRepository;

    public SplashViewModel() {
        mainRepository = new MainRepository();
    }

    /**
     * When activity is null no request is made and the returned LiveData never receives a value;
     * the loading flag is set before that check and stays set in that case.
     */
    public LiveData<ArrayBaseResponse<AppConfigurationModel>> initConfiguration(Activity activity) {
        final MutableLiveData<ArrayBaseResponse<AppConfigurationModel>> liveData = new MutableLiveData<>();
        initMutableLiveData = liveData;
        setIsLoading(true);


        if (activity != null) {
            getmCompositeDisposable().add(mainRepository.initConfiguration().
                    subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<AppConfigurationModel>>() {
                        @Override
                        public void onSuccess(ArrayBaseResponse<AppConfigurationModel> response) {
                            // The raw response text is recorded under the method name before the
                            // status is checked, so both outcomes are logged.
                            setApiResponse("initConfiguration", response.toString());
                            if (response.getStatus()) {
                                // Only the first element of the response list is used, and every
                                // setting below is read from its configuration.
                                AppConfigurationModel.Configuration configuration = response.getResponse().get(0).getConfiguration();

                                SharedPreferencesManger.getInstance(activity).setWebsiteConfig(response.getResponse().get(0).getConfiguration().getWebsiteConfig());
                                SharedPreferencesManger.getInstance(activity).setCurrency(configuration.getGeneral().getCurrencySymbol());
                                SharedPreferencesManger.getInstance(activity).setCurrencyCode(configuration.getGeneral().getCurrencyCode());
                                SharedPreferencesManger.getInstance(activity).setCountryCode(configuration.getGeneral().getCountryCode());
                                SharedPreferencesManger.getInstance(activity).setSupportedNetworks(configuration.getGeneral().getSupportedNetworks());
                                SharedPreferencesManger.getInstance(activity).setLocal(configuration.getGeneral().getPrimaryStoreLang());

                                // The store gets the country code as its app code. Installing it
                                // with ACCEPT_ALL makes it the process-wide default CookieHandler,
                                // which takes cookies from any server. Each successful call
                                // replaces the previous default.
                                PersistentCookieStore cookieStore = new PersistentCookieStore(activity);
                                cookieStore.addAppCode(configuration.getGeneral().getCountryCode());
                                CookieHandler.setDefault(new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL));
                                SharedPreferencesManger.getInstance(activity).setImageBaseUrl(configuration.getGeneral().getMediaBaseUrl());
                                SharedPreferencesManger.getInstance(activity).setBrandBaseUrl(configuration.getGeneral().getBrandLogoBaseUrl());
                                SharedPreferencesManger.getInstance(activity).setDomainName(configuration.getGeneral().getDomainName());
                                SharedPreferencesManger.getInstance(activity).setSellingOption(configuration.getWebsiteConfig().getOptionSell());

                                // Posted only after every setting is saved, so an observer that
                                // reads preferences on delivery sees the new values.
                                liveData.setValue(response);
                            } else {
                                // A false status posts null and passes the message and the
                                // response to the shared error handling; stored settings keep
                                // their previous values because nothing above has run.
                                liveData.setValue(null);
                                setErrorMessage(response.getMessage(), "initConfiguration");
                                ApiErrorHandel.getInstance().CheckType(activity, response);


                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            liveData.setValue(null);
                            setErrorMessage(e.getMessage(), "initConfiguration");
                            setErrorMessageObjectResponse(e, "initConfiguration", activity);
                            setIsLoading(false);
                        }
                    }));
        }


        return liveData;
    }


    /**
     * No loading flag is set here. The address is saved through the application context, so no
     * Activity is needed.
     */
    public LiveData<IPModel> getIpAddress() {
        ipAddressMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getIpAddress().
                subscribeWith(new DisposableSingleObserver<IPModel>() {
                    @Override
                    public void onSuccess(IPModel response) {
                        // A null response returns early and leaves the LiveData without a value.
                        if (response == null)
                            return;
                        setApiResponse("getIpAddress", response.toString());
                        ipAddressMutableLiveData.setValue(response);
                        // Only an address that passes AppConfigHelper.isValid is stored; otherwise
                        // the preference keeps its earlier value.
                        if (AppConfigHelper.isValid(response.getIp()))
                            SharedPreferencesManger.getInstance(App.getContext()).setIpAddress(response.getIp());
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessage(e.getMessage(), "getIpAddress");
                        // On failure the stored address is overwritten with an empty string, so an
                        // address from an earlier call is not reused.
                        SharedPreferencesManger.getInstance(App.getContext()).setIpAddress("");
                        ipAddressMutableLiveData.setValue(null);
                    }
                }));
        return ipAddressMutableLiveData;
    }

    /**
     * Resolves the given link through the repository. A null response posts nothing, while an
     * error posts null and records its message under the method name.
     */
    public LiveData<ObjectBaseResponse<AppLinkModel>> getAppLinkPrams(String link) {
        DeapLinkMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getAppLinkPrams(link).
                subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<AppLinkModel>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<AppLinkModel> response) {
                        if (response == null)
                            return;
                        setApiResponse("getAppLinkPrams", response.toString());

                        DeapLinkMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessage(e.getMessage(), "getAppLinkPrams");
                        DeapLinkMutableLiveData.setValue(null);
                    }
                }));
        return DeapLinkMutableLiveData;
    }


}
