package request;

/**
 * How a request's signed params travel: FORM sends them form-encoded in a POST body.
 */
public enum BodyType {
    FORM
}
