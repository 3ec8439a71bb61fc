/*
 * Write modes with integer codes: 1 is without response and 2 is with response.
 */
package bluetooth;

public enum WriteType {
    WITHOUT_RESPONSE(1),
    WITH_RESPONSE(2);
    
    private final int code;

    private WriteType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
