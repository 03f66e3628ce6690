/*
 * Converts a start and end angle in degrees and an item count into a start angle in radians plus a
 * per-item step in radians, so item i sits at startRad + i * stepRad.
 */
package app.ui.expand;

public class ArcAngleRange {
    public double startRad;
    public boolean sameAngle;
    public double stepRad;

    public ArcAngleRange(float start, float end, int count) {
        // This compares the raw degrees before the modulo, so 0 and 360 count as different angles
        // here.
        this.sameAngle = end - start == 0;
        this.startRad = Math.toRadians(start % 360);
        double endRad = Math.toRadians(end % 360);
        // With a count of 0 or 1, stepRad keeps its default of 0 and every item uses startRad. For
        // example, start 0, end 90 and count 4 give (π/2) / 3 = π/6 per item.
        if (count > 1) {
            this.stepRad = (endRad - this.startRad) / (count - 1);

            // a full circle: spread the items evenly instead of stacking them
            if (!this.sameAngle && this.startRad == endRad) {
                // For example, 0 and 360 both reduce to 0 rad, so the plain step would be 0. With
                // count 4 it becomes 2π / 4, a quarter turn per item.
                double step = 2 * Math.PI / count;
                this.stepRad = this.stepRad < 0 ? -step : step;
            }

        }
    }
}
