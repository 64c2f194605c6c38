/*
 * One Function1 whose label byte picks one of several unrelated jobs. Label 0 reads every row of
 * the exercises table into Exercise objects, and label 1 turns a KeySource into a lookup key.
 * Labels 22 to 28, and any other value, add one fixed icon path to a VectorBuilder. Each branch
 * casts its argument to the type that branch expects, so the caller must pass an argument matching
 * the label. Any throwable from a branch leaves through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Dispatcher
implements Function1<Object, Object> {
    public final byte label;

    public Dispatcher(byte b) {
        super();
        this.label = b;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.label) {
                case 0: {
                    DatabaseConnection connection = (DatabaseConnection)p1;
                    DatabaseStatement statement = connection.prepare("SELECT * FROM exercises ORDER BY id");
                    ArrayList list;
                    try {
                        // Column positions are resolved once before stepping, so each row read
                        // uses the stored indexes instead of searching by name.
                        int idColumn = TableInfoReader.columnIndex(statement, "id");
                        int nameColumn = TableInfoReader.columnIndex(statement, "name");
                        int notesColumn = TableInfoReader.columnIndex(statement, "notes");
                        int categoryColumn = TableInfoReader.columnIndex(statement, "category");
                        int trackingModeColumn = TableInfoReader.columnIndex(statement, "trackingMode");
                        int createdAtColumn = TableInfoReader.columnIndex(statement, "createdAt");
                        int updatedAtColumn = TableInfoReader.columnIndex(statement, "updatedAt");
                        list = new ArrayList<>();
                        // step() advances one row per call and returns false after the last row,
                        // so an empty table yields an empty list.
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            // notes and category map a SQL NULL to null, while name and
                            // trackingMode are read without an isNull check.
                            String notes = statement.isNull(notesColumn) ? null : statement.getText(notesColumn);
                            String category = statement.isNull(categoryColumn) ? null : statement.getText(categoryColumn);
                            String trackingMode = statement.getText(trackingModeColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            // The Exercise constructor takes id, createdAt and updatedAt before
                            // the text fields, an order that differs from the column reads above.
                            list.add(new Exercise(id, createdAt, updatedAt, name, notes, category, trackingMode));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a read fails partway
                        // through.
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    KeySource source = (KeySource)p1;
                    Object key;
                    if (source instanceof HeaderKeySource) {
                        // Locale.ROOT keeps lowercasing independent of the device locale, so a
                        // header named "Content-Type" becomes "header:content-type" on every
                        // device.
                        String name = ((HeaderKeySource)source).name.toLowerCase(Locale.ROOT);
                        key = "header:".concat(name);
                    } else if (source instanceof EntryKeySource) {
                        key = ((EntryKeySource)source).entry.key.value;
                    } else {
                        // Any other KeySource subtype goes to Checks.unreachable, and a null key
                        // is returned only if that call returns.
                        Checks.unreachable();
                        key = null;
                    }
                    return key;
                }
                case 22: {
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill brush = new SolidFill(Defaults.BLACK);
                    ArrayList nodes = new ArrayList<>(32);
                    // Strokes a horizontal line at y 12 from x 19 to x 5, then two lines from its
                    // left end to (11,6) and (11,18), forming a left-pointing arrow.
                    nodes.add(new PathMoveTo(19.0F, 12.0F));
                    nodes.add(new PathHorizontalTo(5.0F));
                    nodes.add(new PathMoveTo(5.0F, 12.0F));
                    nodes.add(new PathLineTo(11.0F, 6.0F));
                    nodes.add(new PathMoveTo(5.0F, 12.0F));
                    nodes.add(new PathLineTo(11.0F, 18.0F));
                    // Fill is null and brush is the stroke at width 2, so the nodes are drawn as
                    // outlines only.
                    VectorBuilder.addPath(drawPath, nodes, null, brush, 2.0F, 1, 1, 4.0F);
                    return Unit.INSTANCE;
                }
                case 23: {
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill brush = new SolidFill(Defaults.BLACK);
                    ArrayList nodes = new ArrayList<>(32);
                    // A vertical shaft at x 12 from y 5 to 19, with a chevron through (6,13),
                    // (12,19) and (18,13) meeting its bottom end, forms a downward arrow.
                    nodes.add(new PathMoveTo(12.0F, 5.0F));
                    nodes.add(new PathVerticalTo(19.0F));
                    nodes.add(new PathMoveTo(6.0F, 13.0F));
                    nodes.add(new PathLineTo(12.0F, 19.0F));
                    nodes.add(new PathLineTo(18.0F, 13.0F));
                    VectorBuilder.addPath(drawPath, nodes, null, brush, 2.0F, 1, 1, 4.0F);
                    return Unit.INSTANCE;
                }
                case 24: {
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill brush = new SolidFill(Defaults.BLACK);
                    PathBuilder path = new PathBuilder((byte)19);
                    // One closed outline runs from (4.5,19.5) along the base, up a diagonal to a
                    // rounded end near (19.2,5.1) and back. A separate stroke from (14.8,6.3) to
                    // (17.7,9.2) then crosses the shape.
                    path.moveTo(4.5F, 19.5F);
                    path.horizontalLineTo(8.0F);
                    path.lineTo(19.2F, 8.3F);
                    path.curveTo(20.1F, 7.4F, 20.1F, 6.0F, 19.2F, 5.1F);
                    path.curveTo(18.3F, 4.2F, 16.9F, 4.2F, 16.0F, 5.1F);
                    path.lineTo(4.5F, 16.6F);
                    path.close();
                    path.moveTo(14.8F, 6.3F);
                    path.lineTo(17.7F, 9.2F);
                    VectorBuilder.addPath(drawPath, (ArrayList)path.nodes, null, brush, 1.8F, 1, 1, 4.0F);
                    return Unit.INSTANCE;
                }
                case 25: {
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill brush = new SolidFill(Defaults.BLACK);
                    PathBuilder path = new PathBuilder((byte)19);
                    // Open strokes only: a rim at y 7.5, a raised handle from x 9 to 15 reaching y
                    // 5, and a body narrowing from x 7 to 17 at the top to 7.8 to 16.2 at y 19.
                    // Two inner vertical lines at x 10 and 14 complete it.
                    path.moveTo(5.0F, 7.5F);
                    path.horizontalLineTo(19.0F);
                    path.moveTo(9.0F, 7.5F);
                    path.verticalLineTo(5.0F);
                    path.horizontalLineTo(15.0F);
                    path.verticalLineTo(7.5F);
                    path.moveTo(7.0F, 7.5F);
                    path.lineTo(7.8F, 19.0F);
                    path.horizontalLineTo(16.2F);
                    path.lineTo(17.0F, 7.5F);
                    path.moveTo(10.0F, 10.5F);
                    path.verticalLineTo(16.0F);
                    path.moveTo(14.0F, 10.5F);
                    path.verticalLineTo(16.0F);
                    VectorBuilder.addPath(drawPath, (ArrayList)path.nodes, null, brush, 1.8F, 1, 1, 4.0F);
                    return Unit.INSTANCE;
                }
                case 26: {
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill brush = new SolidFill(Defaults.BLACK);
                    PathBuilder path = new PathBuilder((byte)19);
                    // A rounded square from 4.5 to 19.5 on both axes, each corner a curve spanning
                    // 1.5 units. Three horizontal lines follow at y 9, 12 and 15, the last ending
                    // at x 13 instead of 16.
                    path.moveTo(6.0F, 4.5F);
                    path.horizontalLineTo(18.0F);
                    path.curveTo(18.8F, 4.5F, 19.5F, 5.2F, 19.5F, 6.0F);
                    path.verticalLineTo(18.0F);
                    path.curveTo(19.5F, 18.8F, 18.8F, 19.5F, 18.0F, 19.5F);
                    path.horizontalLineTo(6.0F);
                    path.curveTo(5.2F, 19.5F, 4.5F, 18.8F, 4.5F, 18.0F);
                    path.verticalLineTo(6.0F);
                    path.curveTo(4.5F, 5.2F, 5.2F, 4.5F, 6.0F, 4.5F);
                    path.close();
                    path.moveTo(8.0F, 9.0F);
                    path.horizontalLineTo(16.0F);
                    path.moveTo(8.0F, 12.0F);
                    path.horizontalLineTo(16.0F);
                    path.moveTo(8.0F, 15.0F);
                    path.horizontalLineTo(13.0F);
                    VectorBuilder.addPath(drawPath, (ArrayList)path.nodes, null, brush, 1.8F, 1, 1, 4.0F);
                    return Unit.INSTANCE;
                }
                case 27: {
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill brush = new SolidFill(Defaults.BLACK);
                    PathBuilder path = new PathBuilder((byte)19);
                    // Two short verticals at x 7 and 17, from y 4.5 to 8, and a divider at y 9 are
                    // drawn before a rounded frame spanning x 5 to 19 and y 6.5 to 19.5, so the
                    // verticals cross its top edge.
                    path.moveTo(7.0F, 4.5F);
                    path.verticalLineTo(8.0F);
                    path.moveTo(17.0F, 4.5F);
                    path.verticalLineTo(8.0F);
                    path.moveTo(5.0F, 9.0F);
                    path.horizontalLineTo(19.0F);
                    path.moveTo(6.5F, 6.5F);
                    path.horizontalLineTo(17.5F);
                    path.curveTo(18.3F, 6.5F, 19.0F, 7.2F, 19.0F, 8.0F);
                    path.verticalLineTo(18.0F);
                    path.curveTo(19.0F, 18.8F, 18.3F, 19.5F, 17.5F, 19.5F);
                    path.horizontalLineTo(6.5F);
                    path.curveTo(5.7F, 19.5F, 5.0F, 18.8F, 5.0F, 18.0F);
                    path.verticalLineTo(8.0F);
                    path.curveTo(5.0F, 7.2F, 5.7F, 6.5F, 6.5F, 6.5F);
                    path.close();
                    VectorBuilder.addPath(drawPath, (ArrayList)path.nodes, null, brush, 1.8F, 1, 1, 4.0F);
                    return Unit.INSTANCE;
                }
                case 28: {
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill fill = new SolidFill(Defaults.BLACK);
                    PathBuilder path = new PathBuilder((byte)19);
                    // The five addRoundRect calls use values that mirror about 12 (3.5 with 20.5,
                    // 5.3 with 18.7, 6.2 with 17.8, 8.2 with 15.8). The middle call spans 9 to 15
                    // and 11.1 to 12.9.
                    TableInfoReader.addRoundRect(path, 3.5F, 9.0F, 5.3F, 15.0F, 0.8F);
                    TableInfoReader.addRoundRect(path, 6.2F, 7.2F, 8.2F, 16.8F, 0.9F);
                    TableInfoReader.addRoundRect(path, 9.0F, 11.1F, 15.0F, 12.9F, 0.9F);
                    TableInfoReader.addRoundRect(path, 15.8F, 7.2F, 17.8F, 16.8F, 0.9F);
                    TableInfoReader.addRoundRect(path, 18.7F, 9.0F, 20.5F, 15.0F, 0.8F);
                    // Here the brush goes in the fill slot, with a null stroke and zero width, so
                    // these shapes are filled rather than outlined.
                    VectorBuilder.addPath(drawPath, (ArrayList)path.nodes, fill, null, 0.0F, 0, 0, 4.0F);
                    return Unit.INSTANCE;
                }
                default: {
                    // Any label other than 0, 1 and 22 to 28 lands here and draws a filled
                    // right-pointing triangle with rounded corners, closed by PathClose.
                    VectorBuilder drawPath = (VectorBuilder)p1;
                    SolidFill fill = new SolidFill(Defaults.BLACK);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathMoveTo(8.0F, 5.8F));
                    nodes.add(new PathCurveTo(8.0F, 5.1F, 8.8F, 4.7F, 9.4F, 5.1F));
                    nodes.add(new PathLineTo(18.2F, 11.1F));
                    nodes.add(new PathCurveTo(18.8F, 11.5F, 18.8F, 12.5F, 18.2F, 12.9F));
                    nodes.add(new PathLineTo(9.4F, 18.9F));
                    nodes.add(new PathCurveTo(8.8F, 19.3F, 8.0F, 18.9F, 8.0F, 18.2F));
                    nodes.add(PathClose.INSTANCE);
                    VectorBuilder.addPath(drawPath, nodes, fill, null, 0.0F, 0, 0, 4.0F);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally, and its RuntimeException return type only lets this
            // line be written as a throw statement.
            throw Dispatcher.rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
