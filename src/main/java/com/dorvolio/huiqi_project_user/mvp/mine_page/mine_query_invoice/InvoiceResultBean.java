/*
 * Holds the user's saved invoices as a response whose obj is a list of ObjBean rows. Each row
 * carries the fields of every invoice type, with a getter and a setter for each, so rows can be
 * built and edited on the client as well as parsed. A second constructor makes a row that holds
 * only a title, with the other Strings null and both int codes 0.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The user's invoices.
 * invoiceType: 0 单位电子普票, 1 个人, 2 增值税专票; invoiceContent: 0 明细, 1 类别, 2 专票.
 */
public class InvoiceResultBean extends BaseModel {

    /**
     * Not initialised here, so a bean built with new has a null list until it is filled.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Serializable so a whole row can be passed where a Serializable is required; its fields are
     * only Strings and ints.
     */
    public static class ObjBean implements Serializable {

        private String invoiceId;
        /**
         * An int code from 0 to 2 as listed in the class comment. A row whose type was never set
         * reads 0, which is also a real code, so 0 alone does not show that the field was filled.
         */
        private int invoiceType;
        private int invoiceContent;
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

        /**
         * Needed because the class declares a one-argument constructor, and Java then supplies no
         * default constructor. This form builds an empty row that setters can fill.
         */
        public ObjBean() {
        }

        /**
         * A text-only row: the text shows as the title.
         */
        public ObjBean(String invoiceTitle) {
            // Only the title is set. invoiceType and invoiceContent stay 0, so to any check on the
            // code alone this row looks like a type-0 invoice. Its null invoiceId is what tells it
            // apart from a saved one.
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(int invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceTaxNumber() {
            return invoiceTaxNumber;
        }

        public void setInvoiceTaxNumber(String invoiceTaxNumber) {
            this.invoiceTaxNumber = invoiceTaxNumber;
        }

        public String getInvoiceTelephone() {
            return invoiceTelephone;
        }

        public void setInvoiceTelephone(String invoiceTelephone) {
            this.invoiceTelephone = invoiceTelephone;
        }

        public String getInvoiceEmail() {
            return invoiceEmail;
        }

        public void setInvoiceEmail(String invoiceEmail) {
            this.invoiceEmail = invoiceEmail;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public String getRegisteredTelephone() {
            return registeredTelephone;
        }

        public void setRegisteredTelephone(String registeredTelephone) {
            this.registeredTelephone = registeredTelephone;
        }

        public String getBankOfDeposit() {
            return bankOfDeposit;
        }

        public void setBankOfDeposit(String bankOfDeposit) {
            this.bankOfDeposit = bankOfDeposit;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public String getInvoiceAddress() {
            return invoiceAddress;
        }

        public void setInvoiceAddress(String invoiceAddress) {
            this.invoiceAddress = invoiceAddress;
        }

        public String getInvoiceDetailAddress() {
            return invoiceDetailAddress;
        }

        public void setInvoiceDetailAddress(String invoiceDetailAddress) {
            this.invoiceDetailAddress = invoiceDetailAddress;
        }
    }
}
