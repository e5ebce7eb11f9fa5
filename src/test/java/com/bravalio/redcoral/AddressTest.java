/*
 * Drives the address list screen over the local address store. Two rows are seeded, then each
 * row's popup menu is used to set a default, open the edit form and delete, with every step
 * checked against DiZhiDao.queryAll() and the list adapter's count. AppCase starts each test with
 * an empty store, so queryAll indices 0 and 1 are the two seeded rows in the order they were
 * added.
 */
package com.bravalio.redcoral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.bravalio.redcoral.activity.DiZhiActivity;
import com.bravalio.redcoral.sqldao.DiZhiBean;
import com.bravalio.redcoral.sqldao.DiZhiDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressTest extends AppCase {

    @Test
    public void setDefaultEditAndDeleteFromTheList() {
        DiZhiDao.addDiZhi(new DiZhiBean(null, "张三", "13700000000", "北京市北京市东城区", "长安街1号", true));
        DiZhiDao.addDiZhi(new DiZhiBean(null, "李四", "13700000001", "广东省广州市天河区", "体育西路2号", false));
        DiZhiActivity list = start(DiZhiActivity.class);
        RecyclerView rows = list.findViewById(R.id.dizhi_rv);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Making row 1 the default clears the flag on row 0, which was seeded as the default, so
        // only one row holds it.
        click(rowOf(rows, 1), R.id.item_bianji);
        click(popup(), R.id.set_moren);
        List<DiZhiBean> all = DiZhiDao.queryAll();
        assertFalse(all.get(0).getMoren());
        assertTrue(all.get(1).getMoren());

        click(rowOf(rows, 0), R.id.item_bianji);
        click(popup(), R.id.update_dz);
        // popup() returns the latest popup window, so the edit form must be read right after
        // update_dz opens it and before another popup replaces it.
        View edit = popup();
        ((EditText) edit.findViewById(R.id.name)).setText(" ");
        // A name of only a space counts as empty, and saving is refused with the empty-name toast.
        click(edit, R.id.baocun);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.name)).setText("王五");
        ((Switch) edit.findViewById(R.id.sc_dizhi)).setChecked(true);
        // Saving with the switch on makes the edited row the default and takes the flag back from
        // row 1.
        click(edit, R.id.baocun);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        all = DiZhiDao.queryAll();
        assertEquals("王五", all.get(0).getName());
        assertTrue(all.get(0).getMoren());
        assertFalse(all.get(1).getMoren());

        // Deleting row 1 shrinks the shown list at once, as well as the store, and leaves only the
        // edited row.
        click(rowOf(rows, 1), R.id.item_bianji);
        click(popup(), R.id.delete_dz);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("王五", DiZhiDao.queryAll().get(0).getName());
        assertEquals(1, DiZhiDao.queryAll().size());
    }
}
