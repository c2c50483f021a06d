/*
 * Holds the app's configuration as a tree of Gson-mapped, Serializable beans.
 * AppConfigurationModel wraps one Configuration, which groups general store settings, website
 * flags, app version strings, VAT labels, payment-provider limits and a list of installment plans.
 * Most values are declared as strings and stay strings; typed getters parse them on demand, so a
 * bad value surfaces only when its getter is called. The parsing getters fail in different ways:
 * some catch NumberFormatException and return 0 or 0.0, others let it propagate, and a null string
 * passed to Double.valueOf raises NullPointerException, which none of the catches here cover.
 * Several getters return a fresh default object or an empty string in place of null, without
 * storing it.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Root of the tree. configuration starts as an empty Configuration, so getConfiguration() can be
 * chained without a null check unless the field is replaced with null.
 */
public class AppConfigurationModel implements Serializable {
    @SerializedName("configuration")
    private Configuration configuration = new Configuration();

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Groups the configuration sections. The four sections with initializers start non-null.
     * socialSystems, paymentConfig and installmentConfigPaymentTypes start null, and of these only
     * paymentConfig's getter hides that.
     */
    public static class Configuration implements Serializable{
        @SerializedName("general")
        private General general = new General();
        @SerializedName("website_config")
        private WebsiteConfig websiteConfig = new WebsiteConfig();
        @SerializedName("app_version_information")
        private AppVersionInformation appVersionInformation = new AppVersionInformation();
        @SerializedName("vat_label_config")
        private VatLabelConfig vatLabelConfig = new VatLabelConfig();
        @SerializedName("social_systems")
        private List<?> socialSystems;
        @SerializedName("payment_config")
        private PaymentConfig paymentConfig ;

        /**
         * Elements are Configuration.InstallmentConfig, the class declared directly in
         * Configuration. Inside Configuration the simple name resolves to that member, not to the
         * class nested in PaymentConfig.
         */
        @SerializedName("installment_config")
        private List<InstallmentConfig> installmentConfigPaymentTypes;


        /**
         * Returns the entry whose sort_order parses to the smallest int, or null when the list is
         * null or empty. Only a strictly smaller value replaces the current pick, so on a tie the
         * earlier entry wins: sort orders "3","1","1" return the second entry. Every sort_order is
         * parsed with Integer.parseInt and nothing is caught. A null, blank or non-numeric value
         * in any entry therefore throws NumberFormatException, and a null element throws
         * NullPointerException.
         */
        public InstallmentConfig getTheLeastSortOrderInstallmentConfig(){
            if(installmentConfigPaymentTypes==null || installmentConfigPaymentTypes.isEmpty())
                return null;

            InstallmentConfig theLeastInstallmentConfig =  installmentConfigPaymentTypes.get(0);
            // Seeds the minimum from the first entry. The loop visits that entry again, which
            // cannot change the result because the comparison is strict.
            int theLeast = Integer.parseInt(installmentConfigPaymentTypes.get(0).getSort_order());
            for(InstallmentConfig igClass:installmentConfigPaymentTypes){
                int sortOrder = Integer.parseInt(igClass.getSort_order());
                if( sortOrder < theLeast){
                    theLeastInstallmentConfig = igClass;
                    theLeast = sortOrder;
                }
            }
            return theLeastInstallmentConfig;
        }


        public General getGeneral() {
            return general;
        }

        public void setGeneral(General general) {
            this.general = general;
        }

        public WebsiteConfig getWebsiteConfig() {
            return websiteConfig;
        }

        public void setWebsiteConfig(WebsiteConfig websiteConfig) {
            this.websiteConfig = websiteConfig;
        }

        public AppVersionInformation getAppVersionInformation() {
            return appVersionInformation;
        }

        public void setAppVersionInformation(AppVersionInformation appVersionInformation) {
            this.appVersionInformation = appVersionInformation;
        }

        public VatLabelConfig getVatLabelConfig() {
            return vatLabelConfig;
        }

        public void setVatLabelConfig(VatLabelConfig vatLabelConfig) {
            this.vatLabelConfig = vatLabelConfig;
        }

        public List<?> getSocialSystems() {
            return socialSystems;
        }

        public void setSocialSystems(List<?> socialSystems) {
            this.socialSystems = socialSystems;
        }

        /**
         * When paymentConfig is null this returns a new, empty PaymentConfig instead of null. The
         * fallback is not stored, so each such call gives a different object and anything set on
         * it is lost; setPaymentConfig is the way to keep a value.
         */
        public PaymentConfig getPaymentConfig() {
            if(paymentConfig == null)
                return new PaymentConfig();
            return paymentConfig;
        }

        public void setPaymentConfig(PaymentConfig paymentConfig) {
            this.paymentConfig = paymentConfig;
        }


        public List<InstallmentConfig> getInstallmentConfigPaymentTypes() {
            return installmentConfigPaymentTypes;
        }

        public void setInstallmentConfigPaymentTypes(List<InstallmentConfig> installmentConfigPaymentTypes) {
            this.installmentConfigPaymentTypes = installmentConfigPaymentTypes;
        }

        /**
         * Holds per-provider limits and durations. getTamara and getTabby never return null, while
         * getTamara_six and getEmkan return null when their section is missing, so callers must
         * check those two.
         */
        public static class PaymentConfig implements Serializable{

            /**
             * Null when the tamara key is absent; getTamara then substitutes an empty object.
             */
            @SerializedName("tamara")
            private Tamara tamara;

            @SerializedName("tabby")
            private Tabby tabby;

            @SerializedName("tamara_six")
            private TamaraSix tamara_six;

            @SerializedName("emkan")
            private Emkan emkan;

            /**
             * A fresh Tamara returned here has every field null. Its duration getters therefore
             * return 0 through their NumberFormatException catch, while its amount getters throw
             * NullPointerException.
             */
            public Tamara getTamara() {
                if(tamara == null){
                    return new Tamara();
                }
                return tamara;
            }

            public void setTamara(Tamara tamara) {
                this.tamara = tamara;
            }

            /**
             * Uses the same fallback as getTamara. The new Tabby has null strings, so
             * getTabbyDuration returns 0 and both amount getters throw NullPointerException.
             */
            public Tabby getTabby() {
                if(tabby == null){
                    return new Tabby();
                }
                return tabby;
            }

            public void setTabby(Tabby tabby) {
                this.tabby = tabby;
            }

            /**
             * Returns the stored object as is, which is null when tamara_six was not set.
             */
            public TamaraSix getTamara_six() {
                return tamara_six;
            }

            public void setTamara_six(TamaraSix tamara_six) {
                this.tamara_six = tamara_six;
            }

            /**
             * Returns the stored object as is, which is null when emkan was not set.
             */
            public Emkan getEmkan() {
                return emkan;
            }

            public void setEmkan(Emkan emkan) {
                this.emkan = emkan;
            }

            /**
             * Holds a default duration, amount bounds and per-SKU duration overrides, all as
             * strings that the getters parse.
             */
            public static class Tamara implements Serializable {
                @SerializedName("tamara_duration")
                private String tamaraDuration;

                @SerializedName("tamara_max_amount")
                private String tamaraMaxAmount;

                @SerializedName("tamara_min_amount")
                private String tamaraMinAmount;

                /**
                 * Per-SKU overrides read by getTamaraDurationBySku. A null list means no
                 * overrides, and the default duration applies.
                 */
                @SerializedName("skus")
                private ArrayList<Sku> skus;

                /**
                 * Parses tamaraDuration and maps 0 to 1, so "0" gives 1, "6" gives 6 and "-2"
                 * gives -2. A null or non-numeric value is caught and gives 0, not 1. That
                 * includes "6 " with a trailing space, because Integer.valueOf does not trim. A
                 * result of 0 therefore means only a missing or unreadable value.
                 */
                public int getDefaultTamaraDuration(){
                try{
                     return (Integer.valueOf(tamaraDuration)==0)?1:Integer.valueOf(tamaraDuration) ;
                }catch(NumberFormatException e)  {
                    e.printStackTrace();
                    return 0;
                }
                }

                /**
                 * Returns the duration of the first matching SKU entry, or otherwise the plain
                 * tamaraDuration. With skus [{sku "AB1", duration "6"}] and tamaraDuration "3",
                 * the argument "ab1" gives 6 and "XY9" gives 3. Unlike getDefaultTamaraDuration,
                 * the fallback does not turn 0 into 1, so a tamaraDuration of "0" gives 0.
                 */
                public int getTamaraDurationBySku(String sku){
                    try{
                        // A null skus list skips straight to the default. A null element inside
                        // the list throws NullPointerException at getSku, and that is not caught.
                        if(skus!=null){
                            for(Sku skuSubClass:skus){
                                // Both skus are lowercased with Locale.ROOT and compared whole,
                                // so case does not matter and an entry "abc-12" matches only
                                // "abc-12". A null argument throws NullPointerException once
                                // an entry with a sku is reached, and that is not caught.
                                if(skuSubClass.getSku()!=null && skuSubClass.getSku().toLowerCase(Locale.ROOT).equals(sku.toLowerCase(Locale.ROOT))){
                                    // If the matching entry has a null or non-numeric duration,
                                    // NumberFormatException reaches the catch below and the method
                                    // returns 0. It does not fall back to tamaraDuration and does
                                    // not try later entries.
                                    return (Integer.valueOf(skuSubClass.getDuration()));
                                }
                            }
                        }
                        // Reached only when no entry matched. A null tamaraDuration also ends in
                        // the catch and gives 0.
                        return Integer.valueOf(tamaraDuration) ;
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0;
                    }
                }
                public void setTamaraDuration(String tamaraDuration) {
                    this.tamaraDuration = tamaraDuration;
                }

                /**
                 * Parses with Double.valueOf, which accepts surrounding whitespace and exponent
                 * forms, so " 5000 " gives 5000.0 and "1e3" gives 1000.0. Non-numeric text is
                 * caught and gives 0.0. A null field makes Double.valueOf throw
                 * NullPointerException, which escapes this catch.
                 */
                public Double getTamaraMaxAmount() {
                    try{
                        return Double.valueOf(tamaraMaxAmount);
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0.0d;
                    }

                }

                public void setTamaraMaxAmount(String tamaraMaxAmount) {
                    this.tamaraMaxAmount = tamaraMaxAmount;
                }

                /**
                 * Parsed the same way as getTamaraMaxAmount: 0.0 for unreadable text and
                 * NullPointerException for null. A caught 0.0 cannot be told apart from a
                 * configured "0".
                 */
                public Double getTamaraMinAmount() {
                    try{
                        return Double.valueOf(tamaraMinAmount);
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0.0d;
                    }

                }

                public void setTamaraMinAmount(String tamaraMinAmount) {
                    this.tamaraMinAmount = tamaraMinAmount;
                }

                public ArrayList<Sku> getSkus() {
                    return skus;
                }

                public void setSkus(ArrayList<Sku> skus) {
                    this.skus = skus;
                }
            }

            public static class Tabby implements Serializable {
                @SerializedName("tabby_duration")
                private String tabbyDuration;

                @SerializedName("tabby_max_amount")
                private String tabbyMaxAmount;

                @SerializedName("tabby_min_amount")
                private String tabbyMinAmount;

                /**
                 * Parses tabbyDuration with no 0-to-1 mapping. Null or non-numeric text is caught
                 * and gives 0, the same result as a configured "0".
                 */
                public int getTabbyDuration() {
                    try{
                        return Integer.valueOf(tabbyDuration);
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0;
                    }
                }

                public void setTabbyDuration(String tabbyDuration) {
                    this.tabbyDuration = tabbyDuration;
                }

                /**
                 * Follows the same rules as the Tamara amount getters: 0.0 for unreadable text and
                 * NullPointerException for a null field.
                 */
                public Double getTabbyMaxAmount() {
                    try{
                        return Double.valueOf(tabbyMaxAmount);
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0.0d;
                    }

                }

                public void setTabbyMaxAmount(String tabbyMaxAmount) {
                    this.tabbyMaxAmount = tabbyMaxAmount;
                }

                /**
                 * Follows the same rules as getTabbyMaxAmount. A caught failure returns 0.0, which
                 * can look like a real lower bound of zero.
                 */
                public Double getTabbyMinAmount() {
                    try{
                        return Double.valueOf(tabbyMinAmount);
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0.0d;
                    }

                }

                public void setTabbyMinAmount(String tabbyMinAmount) {
                    this.tabbyMinAmount = tabbyMinAmount;
                }
            }

            /**
             * Carries the same keys as Tamara under the tamara_six section, but its duration
             * getter fails differently and it has no per-SKU lookup method.
             */
            public static class TamaraSix implements Serializable{

                @SerializedName("tamara_duration")
                private String tamara_duration;

                @SerializedName("tamara_max_amount")
                private String tamara_max_amount;

                @SerializedName("tamara_min_amount")
                private String tamara_min_amount;

                @SerializedName("skus")
                private ArrayList<Sku> skus;

                /**
                 * Has no catch, so null or non-numeric text throws NumberFormatException to the
                 * caller. A value of "0" is returned as 0, with no mapping to 1.
                 */
                public int getTamara_duration() {
                    return Integer.valueOf(tamara_duration);
                }

                public void setTamara_duration(String tamara_duration) {
                    this.tamara_duration = tamara_duration;
                }

                /**
                 * Returns a primitive double. Unreadable text is caught and gives 0.0, but a null
                 * field still throws NullPointerException from Double.valueOf.
                 */
                public double getTamara_max_amount() {
                    try{
                        return Double.valueOf(tamara_max_amount);
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0.0d;
                    }

                }

                public void setTamara_max_amount(String tamara_max_amount) {
                    this.tamara_max_amount = tamara_max_amount;
                }

                /**
                 * Follows the same rules as getTamara_max_amount: 0.0 for unreadable text and
                 * NullPointerException for null.
                 */
                public double getTamara_min_amount() {
                    try{
                        return Double.valueOf(tamara_min_amount);
                    }catch(NumberFormatException e)  {
                        e.printStackTrace();
                        return 0.0d;
                    }

                }

                public void setTamara_min_amount(String tamara_min_amount) {
                    this.tamara_min_amount = tamara_min_amount;
                }

                public ArrayList<Sku> getSkus() {
                    return skus;
                }

                public void setSkus(ArrayList<Sku> skus) {
                    this.skus = skus;
                }
            }

            /**
             * Neither getter in this class catches anything, so any missing or malformed value
             * throws when read.
             */
            public static class Emkan implements Serializable{
                @SerializedName("emkan_tuner_options")
                private String emkan_tuner_options;

                @SerializedName("emkan_monthly_interest")
                private String emkan_monthly_interest;

                /**
                 * Throws NumberFormatException for null or non-numeric text. The string must be a
                 * plain integer such as "12"; spaces or a decimal point, as in "12.0", also fail.
                 */
                public int getEmkan_tuner_options() {
                    return Integer.valueOf(emkan_tuner_options);
                }

                public void setEmkan_tuner_options(String emkan_tuner_options) {
                    this.emkan_tuner_options = emkan_tuner_options;
                }

                /**
                 * Throws NullPointerException for null and NumberFormatException for non-numeric
                 * text; "1.5" gives 1.5.
                 */
                public double getEmkan_monthly_interest() {
                    return Double.valueOf(emkan_monthly_interest);
                }

                public void setEmkan_monthly_interest(String emkan_monthly_interest) {
                    this.emkan_monthly_interest = emkan_monthly_interest;
                }
            }

            /**
             * A second InstallmentConfig, nested in PaymentConfig. It maps the same keys as
             * Configuration.InstallmentConfig except service_charges_message, and every getter
             * returns the raw string without parsing.
             */
            public static class InstallmentConfig implements Serializable{

                @SerializedName("provider_code")
                private String provider_code;

                @SerializedName("provider_name")
                private String provider_name;

                @SerializedName("app_install_config_id")
                private String app_install_config_id;

                @SerializedName("client_id")
                private String client_id;

                @SerializedName("min_amount")
                private String min_amount;

                @SerializedName("max_amount")
                private String max_amount;

                @SerializedName("inc_amount")
                private String inc_amount;

                @SerializedName("down_payment")
                private String down_payment;

                @SerializedName("down_payment_percent")
                private String down_payment_percent;

                @SerializedName("tuner_options")
                private String tuner_options;

                @SerializedName("monthly_interest")
                private String monthly_interest;

                @SerializedName("e_gift_process")
                private String e_gift_process;

                @SerializedName("sort_order")
                private String sort_order;

                public String getApp_install_config_id() {
                    return app_install_config_id;
                }

                public void setApp_install_config_id(String app_install_config_id) {
                    this.app_install_config_id = app_install_config_id;
                }

                public String getProvider_code() {
                    return provider_code;
                }

                public void setProvider_code(String provider_code) {
                    this.provider_code = provider_code;
                }

                public String getClient_id() {
                    return client_id;
                }

                public void setClient_id(String client_id) {
                    this.client_id = client_id;
                }

                public String getMin_amount() {
                    return min_amount;
                }

                public void setMin_amount(String min_amount) {
                    this.min_amount = min_amount;
                }

                public String getMax_amount() {
                    return max_amount;
                }

                public void setMax_amount(String max_amount) {
                    this.max_amount = max_amount;
                }

                public String getInc_amount() {
                    return inc_amount;
                }

                public void setInc_amount(String inc_amount) {
                    this.inc_amount = inc_amount;
                }

                public String getTuner_options() {
                    return tuner_options;
                }

                public void setTuner_options(String tuner_options) {
                    this.tuner_options = tuner_options;
                }

                public String getMonthly_interest() {
                    return monthly_interest;
                }

                public void setMonthly_interest(String monthly_interest) {
                    this.monthly_interest = monthly_interest;
                }

                public String getDown_payment() {
                    return down_payment;
                }

                public void setDown_payment(String down_payment) {
                    this.down_payment = down_payment;
                }

                public String getE_gift_process() {
                    return e_gift_process;
                }

                public void setE_gift_process(String e_gift_process) {
                    this.e_gift_process = e_gift_process;
                }

                public String getSort_order() {
                    return sort_order;
                }

                public void setSort_order(String sort_order) {
                    this.sort_order = sort_order;
                }

                public String getDown_payment_percent() {
                    return down_payment_percent;
                }

                public void setDown_payment_percent(String down_payment_percent) {
                    this.down_payment_percent = down_payment_percent;
                }

                public String getProvider_name() {
                    return provider_name;
                }

                public void setProvider_name(String provider_name) {
                    this.provider_name = provider_name;
                }
            }

            /**
             * One per-SKU override. sku is matched without regard to case by
             * Tamara.getTamaraDurationBySku, which parses duration as an int.
             */
            public static class Sku implements Serializable {
                @SerializedName("duration")
                private String duration;

                @SerializedName("sku")
                private String sku;

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }
            }
        }

        /**
         * One installment plan from the installment_config list. Amounts, interest and tuner
         * options are stored as strings. getMin_amount, getMax_amount, getMonthly_interest and
         * getHigestTuner_option parse them without catching, so a missing or malformed value
         * throws when read.
         */
        public static class InstallmentConfig implements Serializable{

            @SerializedName("provider_code")
            private String provider_code;

            @SerializedName("provider_name")
            private String provider_name;

            @SerializedName("app_install_config_id")
            private String app_install_config_id;

            @SerializedName("client_id")
            private String client_id;

            @SerializedName("min_amount")
            private String min_amount;

            @SerializedName("max_amount")
            private String max_amount;

            @SerializedName("inc_amount")
            private String inc_amount;

            @SerializedName("down_payment")
            private String down_payment;

            @SerializedName("down_payment_percent")
            private String down_payment_percent;

            @SerializedName("tuner_options")
            private String tuner_options;

            @SerializedName("monthly_interest")
            private String monthly_interest;

            @SerializedName("e_gift_process")
            private String e_gift_process;

            /**
             * Read as an int by getTheLeastSortOrderInstallmentConfig. Every entry needs a plain
             * integer here for that method to return.
             */
            @SerializedName("sort_order")
            private String sort_order;

            @SerializedName("service_charges_message")
            private String service_charges_message;

            public String getService_charges_message() {
                return service_charges_message;
            }

            public void setService_charges_message(String service_charges_message) {
                this.service_charges_message = service_charges_message;
            }

            public String getApp_install_config_id() {
                return app_install_config_id;
            }

            public void setApp_install_config_id(String app_install_config_id) {
                this.app_install_config_id = app_install_config_id;
            }

            public String getProvider_code() {
                return provider_code;
            }

            public void setProvider_code(String provider_code) {
                this.provider_code = provider_code;
            }

            public String getClient_id() {
                return client_id;
            }

            public void setClient_id(String client_id) {
                this.client_id = client_id;
            }

            /**
             * Throws NullPointerException if min_amount is null and NumberFormatException for
             * non-numeric text. When it does return, the boxed Double is never null.
             */
            public Double getMin_amount() {
                return Double.valueOf(min_amount);
            }

            public void setMin_amount(String min_amount) {
                this.min_amount = min_amount;
            }

            /**
             * Follows the same rules as getMin_amount; " 2500.50 " gives 2500.5 because
             * Double.valueOf trims whitespace.
             */
            public Double getMax_amount() {
                return Double.valueOf(max_amount);
            }

            public void setMax_amount(String max_amount) {
                this.max_amount = max_amount;
            }

            public String getInc_amount() {
                return inc_amount;
            }

            public void setInc_amount(String inc_amount) {
                this.inc_amount = inc_amount;
            }

            public String getTuner_options() {
                return tuner_options;
            }

            /**
             * Splits tuner_options on commas, each followed by optional whitespace, and returns
             * the largest integer; "3, 6,12" gives 3, 6 and 12, and the result is 12. split drops
             * trailing empty pieces, so "3,6," works. An empty string or a leading comma leaves an
             * empty piece, and parseInt throws NumberFormatException. A null field throws
             * NullPointerException.
             */
            public int getHigestTuner_option(){
                // The pattern consumes only the whitespace after a comma. Space before a comma, as
                // in "3 ,6", stays in the piece and is removed by the trim calls below.
                String[] numbersArr = tuner_options.split(",\\s*" );
                // Seeds the maximum from the first piece. Revisiting that piece in the loop is
                // harmless, because only a strictly larger value replaces it.
                int tunerOptions  = Integer.parseInt(numbersArr[0].trim());
                for(String str:numbersArr){
                    int tunerOption  = Integer.parseInt(str.trim());
                    if(tunerOption  > tunerOptions ){
                        tunerOptions  = tunerOption;
                    }
                }
                return tunerOptions;
            }

            public void setTuner_options(String tuner_options) {
                this.tuner_options =tuner_options;
            }

            /**
             * Throws for a null or non-numeric monthly_interest; "1.25" gives 1.25.
             */
            public Double getMonthly_interest() {
                return Double.valueOf(monthly_interest);
            }

            public void setMonthly_interest(String monthly_interest) {
                this.monthly_interest = monthly_interest;
            }

            public String getDown_payment() {
                return down_payment;
            }

            public void setDown_payment(String down_payment) {
                this.down_payment = down_payment;
            }

            public String getE_gift_process() {
                return e_gift_process;
            }

            public void setE_gift_process(String e_gift_process) {
                this.e_gift_process = e_gift_process;
            }

            public String getSort_order() {
                return sort_order;
            }

            public void setSort_order(String sort_order) {
                this.sort_order = sort_order;
            }

            public String getDown_payment_percent() {
                return down_payment_percent;
            }

            public void setDown_payment_percent(String down_payment_percent) {
                this.down_payment_percent = down_payment_percent;
            }

            public String getProvider_name() {
                return provider_name;
            }

            public void setProvider_name(String provider_name) {
                this.provider_name = provider_name;
            }
        }

        /**
         * Store-wide settings kept exactly as received. Flags such as isAllowedGuestCheckout and
         * isStoreCreditEnabled are strings, and nothing in this class converts them or parses
         * decimalPlace.
         */
        public static class General implements Serializable {
            @SerializedName("mediaBaseUrl")
            private String mediaBaseUrl;
            @SerializedName("copyright")
            private String copyright;
            @SerializedName("currencySymbol")
            private String currencySymbol;
            @SerializedName("primaryStoreLang")
            private String primaryStoreLang;
            @SerializedName("currencyCode")
            private String currencyCode;
            @SerializedName("domainName")
            private String domainName;
            @SerializedName("displayName")
            private String displayName;
            @SerializedName("countryCode")
            private String countryCode;
            @SerializedName("decimalPlace")
            private String decimalPlace;
            @SerializedName("nativeMobileAppStatus")
            private String nativeMobileAppStatus;
            @SerializedName("androidNetworkSecurityConfig")
            private String androidNetworkSecurityConfig;
            @SerializedName("isAllowedGuestCheckout")
            private String isAllowedGuestCheckout;
            @SerializedName("isStoreCreditEnabled")
            private String isStoreCreditEnabled;


            @SerializedName("brandLogoBaseUrl")
            private String brandLogoBaseUrl;
            @SerializedName("merchantCapabilities")
            private String merchantCapabilities;
            /**
             * A boxed Integer, so it is null when the value was never set. Unboxing the getter's
             * result into an int would then throw NullPointerException.
             */
            @SerializedName("updateTimeUTC")
            private Integer updateTimeUTC;

            /**
             * Kept as a single string. Any list structure inside it is left for the reader of the
             * value to split.
             */
            @SerializedName("supportedCountries")
            private String supportedCountries;

            @SerializedName("supportedShippingCountries")
            private String supportedShippingCountries;

            @SerializedName("supportedNetworks")
            private String supportedNetworks;


            public Integer getUpdateTimeUTC() {
                return updateTimeUTC;
            }

            public void setUpdateTimeUTC(Integer updateTimeUTC) {
                this.updateTimeUTC = updateTimeUTC;
            }

            public String getCurrencyCode() {
                return currencyCode;
            }

            public void setCurrencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            public String getPrimaryStoreLang() {
                return primaryStoreLang;
            }

            public void setPrimaryStoreLang(String primaryStoreLang) {
                this.primaryStoreLang = primaryStoreLang;
            }

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getDecimalPlace() {
                return decimalPlace;
            }

            public void setDecimalPlace(String decimalPlace) {
                this.decimalPlace = decimalPlace;
            }

            public String getMerchantCapabilities() {
                return merchantCapabilities;
            }

            public void setMerchantCapabilities(String merchantCapabilities) {
                this.merchantCapabilities = merchantCapabilities;
            }

            public String getSupportedCountries() {
                return supportedCountries;
            }

            public void setSupportedCountries(String supportedCountries) {
                this.supportedCountries = supportedCountries;
            }

            public String getSupportedShippingCountries() {
                return supportedShippingCountries;
            }

            public void setSupportedShippingCountries(String supportedShippingCountries) {
                this.supportedShippingCountries = supportedShippingCountries;
            }

            public String getSupportedNetworks() {
                return supportedNetworks;
            }

            public void setSupportedNetworks(String supportedNetworks) {
                this.supportedNetworks = supportedNetworks;
            }

            public String getCopyright() {
                return copyright;
            }

            public void setCopyright(String copyright) {
                this.copyright = copyright;
            }

            public String getMediaBaseUrl() {
                return mediaBaseUrl;
            }

            public void setMediaBaseUrl(String mediaBaseUrl) {
                this.mediaBaseUrl = mediaBaseUrl;
            }

            public String getBrandLogoBaseUrl() {
                return brandLogoBaseUrl;
            }

            public void setBrandLogoBaseUrl(String brandLogoBaseUrl) {
                this.brandLogoBaseUrl = brandLogoBaseUrl;
            }

            public String getNativeMobileAppStatus() {
                return nativeMobileAppStatus;
            }

            public void setNativeMobileAppStatus(String nativeMobileAppStatus) {
                this.nativeMobileAppStatus = nativeMobileAppStatus;
            }

            public String getAndroidNetworkSecurityConfig() {
                return androidNetworkSecurityConfig;
            }

            public void setAndroidNetworkSecurityConfig(String androidNetworkSecurityConfig) {
                this.androidNetworkSecurityConfig = androidNetworkSecurityConfig;
            }

            public String getIsAllowedGuestCheckout() {
                return isAllowedGuestCheckout;
            }

            public void setIsAllowedGuestCheckout(String isAllowedGuestCheckout) {
                this.isAllowedGuestCheckout = isAllowedGuestCheckout;
            }

            public String getIsStoreCreditEnabled() {
                return isStoreCreditEnabled;
            }

            public void setIsStoreCreditEnabled(String isStoreCreditEnabled) {
                this.isStoreCreditEnabled = isStoreCreditEnabled;
            }
        }

        /**
         * Website feature flags plus an app-side browsing flag. Most flags are strings.
         * displayCheckavailability is an int and so defaults to 0. The ETA, delivery and
         * business-registration getters turn null into "" or false.
         */
        public static class WebsiteConfig implements Serializable {
            @SerializedName("afs_payment_allowed_status")
            private String afsPaymentAllowedStatus;
            @SerializedName("enable_quick_search")
            private String enableQuickSearch;
            @SerializedName("eta_end_point")
            private String etaEndPoint;
            @SerializedName("delivery_information")
            private String deliveryInformation;

            @SerializedName("display_apple_pay")
            private String displayApplePay;

            @SerializedName("display_price")
            private String displayPrice;
            @SerializedName("display_checkavailability")
            private int displayCheckavailability;

            @SerializedName("option_sell")
            private String optionSell;

            /**
             * Starts as an empty list, so getAllowedWebsites returns "" rather than failing until
             * another list is set.
             */
            @SerializedName("allowed_websites")
            private ArrayList<String> allowedWebsites = new ArrayList<String>();


            @SerializedName("enable_business_registration")
            private String enableBusinessRegistration = "";

            /**
             * Kept apart from the allowedWebsites list. The four-argument constructor and
             * setAllowedWebsites(String) write here, not to the list.
             */
            String allowedWebsitesString = "";

            /**
             * Read by isBrowsingMode. It is false unless the four-argument constructor or
             * setmIsBrowsingSel sets it.
             */
            private boolean mIsBrowsingSel;

            /**
             * Used when the section is created empty, as the field initializer in Configuration
             * does.
             */
            public WebsiteConfig() {
            }

            /**
             * Sets only the browsing flag, price display, availability flag and allowed-websites
             * string; every other field keeps its default. allowedWebsites therefore stays an
             * empty list, and getAllowedWebsites returns "" for an object built here.
             */
            public WebsiteConfig(boolean mIsBrowsingSel, String displayPrice, int displayCheckavailability, String allowedWebsites){
                this.mIsBrowsingSel = mIsBrowsingSel;
                this.displayPrice = displayPrice;
                this.displayCheckavailability = displayCheckavailability;
                this.allowedWebsitesString = allowedWebsites;
            }


            /**
             * getDisplayCheckavailability and getDisplayCheckAvailability return the same field,
             * so either spelling gives the same value.
             */
            public int getDisplayCheckavailability() {
                return displayCheckavailability;
            }

            public void setAllowedWebsites(ArrayList<String> allowedWebsites) {
                this.allowedWebsites = allowedWebsites;
            }

            public boolean isBrowsingMode(){
               return mIsBrowsingSel;
            }
            public void setmIsBrowsingSel(boolean mIsBrowsingMode){
               this.mIsBrowsingSel = mIsBrowsingMode;
            }

            public String getDisplayApplePay() {
                return displayApplePay;
            }

            public void setDisplayApplePay(String displayApplePay) {
                this.displayApplePay = displayApplePay;
            }

            public String getOptionSell() {
                return optionSell;
            }

            public void setOptionSell(String optionSell) {
                this.optionSell = optionSell;
            }

            public String getDisplayPrice() {
                return displayPrice;
            }

            public void setDisplayPrice(String displayPrice) {
                this.displayPrice = displayPrice;
            }

            public int getDisplayCheckAvailability() {
                return displayCheckavailability;
            }

            public void setDisplayCheckavailability(int displayCheckavailability) {
                this.displayCheckavailability = displayCheckavailability;
            }

            public String getAfsPaymentAllowedStatus() {
                return afsPaymentAllowedStatus;
            }

            public void setAfsPaymentAllowedStatus(String afsPaymentAllowedStatus) {
                this.afsPaymentAllowedStatus = afsPaymentAllowedStatus;
            }

            public String getEnableQuickSearch() {
                return enableQuickSearch;
            }

            public void setEnableQuickSearch(String enableQuickSearch) {
                this.enableQuickSearch = enableQuickSearch;
            }

            /**
             * Returns "" instead of null, so the result can be tested with isEmpty() directly.
             */
            public String getEtaEndPoint() {
                if(etaEndPoint != null)
                    return etaEndPoint;
                else
                    return "";
            }

            public void setEtaEndPoint(String etaEndPoint) {
                this.etaEndPoint = etaEndPoint;
            }

            /**
             * Like getEtaEndPoint, maps a null field to "".
             */
            public String getDeliveryInformation() {
                if(deliveryInformation != null)
                    return deliveryInformation;
                else
                    return "";
            }

            public void setDeliveryInformation(String deliveryInformation) {
                this.deliveryInformation = deliveryInformation;
            }

            //AllowedWebsitesArray
            public String getAllowedWebsites() {
                if(allowedWebsites == null)
                    return "";

                StringBuilder builder = new StringBuilder();
                for(String details : allowedWebsites) {
                    builder.append(details+",");
                }
                return builder.toString();
            }

            /**
             * This String overload writes allowedWebsitesString and leaves the list, and so the
             * result of getAllowedWebsites, unchanged.
             */
            public void setAllowedWebsites(String allowedWebsites) {
                this.allowedWebsitesString = allowedWebsites;
            }

            /**
             * Returns true only for the exact string "1". null, the initial "", "0", "true" and "
             * 1" all give false.
             */
            public boolean isEnableBusinessRegistration() {
                if(enableBusinessRegistration == null)
                    return false;
                else if(enableBusinessRegistration.equalsIgnoreCase("1"))
                    return true;

                return false;
            }

            public void setEnableBusinessRegistration(String enableBusinessRegistration) {
                this.enableBusinessRegistration = enableBusinessRegistration;
            }
        }

        /**
         * Latest and forced-update version strings for each platform, stored as given. No version
         * comparison happens in this class.
         */
        public static class AppVersionInformation implements Serializable {
            @SerializedName("ios_latest_version")
            private String iosLatestVersion;
            @SerializedName("ios_latest_force_update_version")
            private String iosLatestForceUpdateVersion;
            @SerializedName("android_latest_version")
            private String androidLatestVersion;
            @SerializedName("android_latest_force_update_version")
            private String androidLatestForceUpdateVersion;

            public String getIosLatestVersion() {
                return iosLatestVersion;
            }

            public void setIosLatestVersion(String iosLatestVersion) {
                this.iosLatestVersion = iosLatestVersion;
            }

            public String getIosLatestForceUpdateVersion() {
                return iosLatestForceUpdateVersion;
            }

            public void setIosLatestForceUpdateVersion(String iosLatestForceUpdateVersion) {
                this.iosLatestForceUpdateVersion = iosLatestForceUpdateVersion;
            }

            public String getAndroidLatestVersion() {
                return androidLatestVersion;
            }

            public void setAndroidLatestVersion(String androidLatestVersion) {
                this.androidLatestVersion = androidLatestVersion;
            }

            public String getAndroidLatestForceUpdateVersion() {
                return androidLatestForceUpdateVersion;
            }

            public void setAndroidLatestForceUpdateVersion(String androidLatestForceUpdateVersion) {
                this.androidLatestForceUpdateVersion = androidLatestForceUpdateVersion;
            }
        }

        public static class VatLabelConfig implements Serializable {
            @SerializedName("show_price_tax_label")
            private String showPriceTaxLabel;
            @SerializedName("inclusive_tax_label")
            private String inclusiveTaxLabel;

            @SerializedName("execlusive_tag_label")
            private String execlusiveTagLabel;

            public String getShowPriceTaxLabel() {
                return showPriceTaxLabel;
            }

            public void setShowPriceTaxLabel(String showPriceTaxLabel) {
                this.showPriceTaxLabel = showPriceTaxLabel;
            }

            public String getInclusiveTaxLabel() {
                return inclusiveTaxLabel;
            }

            public void setInclusiveTaxLabel(String inclusiveTaxLabel) {
                this.inclusiveTaxLabel = inclusiveTaxLabel;
            }

            public String getExeclusiveTagLabel() {
                return execlusiveTagLabel;
            }

            public void setExeclusiveTagLabel(String execlusiveTagLabel) {
                this.execlusiveTagLabel = execlusiveTagLabel;
            }
        }
    }
}
