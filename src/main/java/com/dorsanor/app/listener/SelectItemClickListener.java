/*
 * Callback that reports a menu string together with the clicked SelectItem.
 */
package com.dorsanor.app.listener;

import com.dorsanor.app.entity.SelectItem;

public interface SelectItemClickListener {

    void selectItemClick(String menu, SelectItem item);

}
