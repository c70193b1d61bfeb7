package unnamed;

/** A payment or purchase session; held by the controller. */
public final class PaymentSession {
}
