/*
 * Receives each row entity together with its position.
 */
package app.database;

public interface RowCallback<TableEntity> {

    void onRow(TableEntity row, int position);

}
