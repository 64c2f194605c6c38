/*
 * Evaluates one of several transfer-curve formulas, chosen by curveType, for a single input using
 * the shared TransferCurveParams. Types 0, 1, 4 and 5 delegate to TransferFunctions. Types 2 and 3
 * compute a piecewise curve: a power of the scaled, offset input above threshold, and a linear
 * part below it. Type 6 and the default branch solve those two formulas for the input.
 */
package unnamed;

public final class CurveFunction implements DoubleFunction {
    public final byte curveType;
    public final TransferCurveParams params;

    public CurveFunction(TransferCurveParams params, byte curveType) {
        this.curveType = curveType;
        this.params = params;
    }

    @Override // unnamed.DoubleFunction
    public final double evaluate(double value) {
        byte curveType = this.curveType;
        TransferCurveParams params = this.params;
        switch (curveType) {
            case 0: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.forward(params, value);
            }
            case 1: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.forwardExtended(params, value);
            }
            case 2: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double gamma = params.gamma;
                // Example with scale 1, offset 0, gamma 2, threshold 0.5 and linearSlope 0.25:
                // input 0.8 gives 0.64 on the power branch, and input 0.2 gives 0.05 on the linear
                // branch.
                if (value >= threshold) {
                    return Math.pow((value * scale) + offset, gamma);
                }
                return linearSlope * value;
            }
            case 3: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                double gamma = params.gamma;
                // Same split as case 2, but powerOffset is added on the power branch and
                // linearOffset on the linear branch.
                if (value >= threshold) {
                    return Math.pow((value * scale) + offset, gamma) + powerOffset;
                }
                return (value * linearSlope) + linearOffset;
            }
            case 4: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.inverse(params, value);
            }
            case 5: {
                float[] table = TransferFunctions.table;
                return TransferFunctions.inverseExtended(params, value);
            }
            case 6: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double gamma = params.gamma;
                // The split is tested against linearSlope * threshold, which is the case-2 linear
                // output at the threshold. With the case-2 example params, 0.64 is at least 0.125,
                // so the result is (sqrt(0.64) - 0) / 1 = 0.8.
                if (value >= linearSlope * threshold) {
                    return (Math.pow(value, 1.0d / gamma) - offset) / scale;
                }
                return value / linearSlope;
            }
            // Every curveType not listed, including negative bytes, solves the case-3 formula for
            // the input. powerOffset is subtracted before the root, and linearOffset before
            // dividing by linearSlope.
            default: {
                double scale = params.scale;
                double offset = params.offset;
                double linearSlope = params.linearSlope;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                double gamma = params.gamma;
                if (value >= linearSlope * threshold) {
                    return (Math.pow(value - powerOffset, 1.0d / gamma) - offset) / scale;
                }
                return (value - linearOffset) / linearSlope;
            }
        }
    }
}
