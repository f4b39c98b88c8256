/*
 * Holds a single public string constant, MERCHANT_ID, with nothing computed.
 */
package a.b.c.cc.a.p;

/**
 * Billing settings, read when TurletGranny builds its BillingProcessor.
 */
public class Config {
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
}
