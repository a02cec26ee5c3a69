/*
 * Empty Serializable base type; TPRule extends it, so TPRule instances can be held as Rule.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class Rule implements Serializable {
}
