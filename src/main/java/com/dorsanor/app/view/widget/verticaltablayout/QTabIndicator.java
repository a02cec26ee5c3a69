package com.dorsanor.app.view.widget.verticaltablayout;

//对Tab选中时的指示器做了一次封装。
public class QTabIndicator extends TabIndicator {
}
