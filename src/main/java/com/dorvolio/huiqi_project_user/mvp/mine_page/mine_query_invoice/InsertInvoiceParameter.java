/*
 * Collects the values of an invoice save request through setters only. With no getters, the values
 * leave the object only through its fields. Every field is a String, including invoiceType and
 * invoiceContent, which InvoiceResultBean holds as ints. A caller therefore passes the numeric
 * code as text, such as "2" rather than 2.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice;

/**
 * Body of the add/update invoice requests; only the fields of the chosen invoice type are set.
 */
public class InsertInvoiceParameter {

    /**
     * A field that is never set stays null. A caller that fills only the fields of one invoice
     * type leaves every other field null, not empty.
     */
    private String userId;
    private String invoiceId;
    /**
     * The text form of the int invoiceType code that InvoiceResultBean uses. The setter does not
     * check it against the 0 to 2 range listed there, so any text is stored.
     */
    private String invoiceType;
    /**
     * Like invoiceType, this is the text form of an int code whose listed range is 0 to 2, and it
     * is not checked here.
     */
    private String invoiceContent;
    private String invoiceTitle;
    private String invoiceTaxNumber;
    private String invoiceTelephone;
    private String invoiceEmail;
    private String registeredAddress;
    private String registeredTelephone;
    private String bankOfDeposit;
    private String bankAccount;
    private String invoiceName;
    private String invoiceAddress;
    private String invoiceDetailAddress;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTaxNumber(String invoiceTaxNumber) {
        this.invoiceTaxNumber = invoiceTaxNumber;
    }

    public void setInvoiceTelephone(String invoiceTelephone) {
        this.invoiceTelephone = invoiceTelephone;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredTelephone(String registeredTelephone) {
        this.registeredTelephone = registeredTelephone;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setInvoiceDetailAddress(String invoiceDetailAddress) {
        this.invoiceDetailAddress = invoiceDetailAddress;
    }
}
