/*
 * Holds the result of checking one email address as a mutable bean with nine boolean flags and
 * five strings. Each field has one getter and one setter that only read or write it, with no
 * validation, so the flags are not tied together: valid and syntaxError can both be true if a
 * caller sets them so. Until a setter runs, every flag is false and every string is null.
 */
package com.ixtara.jarirapp.models.verification;

public class VerifyEmail {
    private boolean syntaxError;
    private boolean verified;
    private boolean isPersonal;
    private boolean domainError;
    private boolean isCatchAll;
    private boolean valid;
    private boolean isDisposable;
    private  String provider;
    private  String domain;
    private boolean isFreemail;
    private boolean isDeferred;
    private  String email;
    private  String smtpStatus;

    /**
     * These accessors sit above the smtpResponse field they use. Java allows this because the
     * order of members in a class does not limit access between them.
     */
    public String getSmtpResponse() {
        return smtpResponse;
    }

    public void setSmtpResponse(String smtpResponse) {
        this.smtpResponse = smtpResponse;
    }

    private  String smtpResponse;

    public boolean isSyntaxError() {
        return syntaxError;
    }

    public void setSyntaxError(boolean syntaxError) {
        this.syntaxError = syntaxError;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * For a boolean getter named isIsPersonal, bean introspection strips one "is" and sees a
     * property called isPersonal, which matches the field name. The same holds for isIsCatchAll,
     * isIsDisposable, isIsFreemail and isIsDeferred.
     */
    public boolean isIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    public boolean isDomainError() {
        return domainError;
    }

    public void setDomainError(boolean domainError) {
        this.domainError = domainError;
    }

    public boolean isIsCatchAll() {
        return isCatchAll;
    }

    public void setIsCatchAll(boolean isCatchAll) {
        this.isCatchAll = isCatchAll;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isIsDisposable() {
        return isDisposable;
    }

    public void setIsDisposable(boolean isDisposable) {
        this.isDisposable = isDisposable;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isIsFreemail() {
        return isFreemail;
    }

    public void setIsFreemail(boolean isFreemail) {
        this.isFreemail = isFreemail;
    }

    public boolean isIsDeferred() {
        return isDeferred;
    }

    public void setIsDeferred(boolean isDeferred) {
        this.isDeferred = isDeferred;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The address is stored exactly as given, including null, with no trimming or case change.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getSmtpStatus() {
        return smtpStatus;
    }

    public void setSmtpStatus(String smtpStatus) {
        this.smtpStatus = smtpStatus;
    }
}
