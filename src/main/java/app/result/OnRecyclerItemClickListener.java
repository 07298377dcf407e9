/*
 * Callback that receives the tapped row's view and its adapter position.
 */
package app.result;

import android.view.View;

public interface OnRecyclerItemClickListener {

    void onItemClick(View view, int position);
}
