/*
 * Checks the store the exam sheet uses. queryAll returns rows ordered by id whatever the insert
 * order, and query returns null for an absent id. A new sheet replaces the old one, and
 * updateAnswer rewrites only the row with the bean's id.
 */
package com.bravalio.redcoral;

import com.bravalio.redcoral.sqldao.AnswerBean;
import com.bravalio.redcoral.sqldao.AnswerDao;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The answer sheet's store: the card's positions and the submission rest on these rules. */
public class AnswerDaoTest extends AppCase {

    /** A new sheet as AnswerActivity lays it out. */
    private static void sheet(long... ids) {
        // Clearing first is what makes a new sheet replace the previous one; without it the old
        // rows would stay alongside the new ones.
        AnswerDao.deleteAll();
        for (long id : ids) {
            // Every answer starts with option 0 and the dati flag false, and the title "q" plus
            // the id lets the tests match rows to ids.
            AnswerDao.addAnswer(new AnswerBean(id, "q" + id, 0, false));
        }
    }

    @Test
    public void queryAllIsInIdOrderAndANewSheetReplacesTheOld() {
        // The rows are inserted as 2, 0, 1, yet queryAll still yields ids 0, 1 and 2 in that
        // order.
        sheet(2, 0, 1);
        List<AnswerBean> all = AnswerDao.queryAll();
        assertEquals(3, all.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, (long) all.get(i).getId());
            assertEquals("q" + i, all.get(i).getTitle());
        }
        assertNull(AnswerDao.query(3));

        // A one-question sheet laid out after a three-question one leaves exactly one row.
        sheet(0);
        assertEquals(1, AnswerDao.queryAll().size());
    }

    @Test
    public void updateRewritesOnlyThatAnswer() {
        sheet(0, 1, 2);
        AnswerBean b = AnswerDao.query(1);
        b.setOption(3);
        b.setDati(true);
        // Updating the same bean twice keeps the last option, 2, and adds no row.
        AnswerDao.updateAnswer(b);
        b.setOption(2);
        AnswerDao.updateAnswer(b);

        List<AnswerBean> all = AnswerDao.queryAll();
        assertEquals(2, all.get(1).getOption());
        assertTrue(all.get(1).getDati());
        assertEquals("q1", all.get(1).getTitle());
        // The other two rows still hold their starting option 0, checked as a sum of 0.
        assertEquals(0, all.get(0).getOption() + all.get(2).getOption());
        assertFalse(all.get(0).getDati() || all.get(2).getDati());
    }
}
