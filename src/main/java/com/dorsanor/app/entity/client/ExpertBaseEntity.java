package com.dorsanor.app.entity.client;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 专家主页列表项的基类：文章为类型1，话题为类型2
 */
public abstract class ExpertBaseEntity implements MultiItemEntity {
}
