package com.melteno.metas_amway.ui.community.requestfrinds
